package app.crashlytics

import android.content.Context
import android.util.Log

import com.google.android.gms.tasks.TaskCompletionSource

import crashlytics.FirebaseCrashlytics

import firebase.FirebaseApp
import firebase.FirebaseOptions

/**
 * Applies a consent decision. The default FirebaseApp is set up once, on the first grant, and the
 * decision is then pushed into Crashlytics' collection state.
 */
class ConsentListener(
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(firebaseConsent: Boolean) {
        // Set consent
        CrashlyticsLogger.consentGranted.set(firebaseConsent)
        
        // Initialize Firebase when consent is granted
        if (firebaseConsent && !CrashlyticsLogger.initialized.get()) {
            // The check and the creation happen under FirebaseApp's own lock, so a concurrent
            // initialization cannot create a second default app.
            synchronized(FirebaseApp.LOCK) {
                if (FirebaseApp.INSTANCES.containsKey("[DEFAULT]")) {
                    FirebaseApp.getInstance()
                } else {
                    val options = FirebaseOptions.fromResource(context)
                    if (options == null) {
                        Log.w(
                            "FirebaseApp",
                            "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project."
                        )
                    } else {
                        FirebaseApp.initializeApp(context, options)
                    }
                }
            }
            CrashlyticsLogger.initialized.set(true)
            // initDone is completed only on the first grant, because later calls skip this block.
            CrashlyticsLogger.initDone.onComplete()
        }
        
        // Update Crashlytics collection state
        if (CrashlyticsLogger.initialized.get()) {
            // A non-null value overrides the manifest setting and is stored in shared preferences.
            val enabled: Boolean? = firebaseConsent
            val arbiter = FirebaseCrashlytics.getInstance().core.dataCollectionArbiter
            synchronized(arbiter) {
                if (enabled != null) {
                    // An explicit value means the manifest no longer decides collection.
                    arbiter.setInManifest = false
                }
                // Without an explicit value, fall back to the manifest setting
                arbiter.crashlyticsDataCollectionEnabled = if (enabled != null) {
                    enabled
                } else {
                    val app = arbiter.firebaseApp
                    app.checkNotDeleted()
                    arbiter.readCollectionEnabledFromManifest(app.applicationContext)
                }
                val editor = arbiter.sharedPreferences.edit()
                if (enabled != null) {
                    editor.putBoolean("firebase_crashlytics_collection_enabled", enabled)
                } else {
                    editor.remove("firebase_crashlytics_collection_enabled")
                }
                editor.apply()
                // When collection turns on, the pending task completes once. When it turns off
                // after being resolved, a fresh unresolved source replaces it, so later waiters
                // block again.
                synchronized(arbiter.taskLock) {
                    if (arbiter.isAutomaticDataCollectionEnabled()) {
                        if (!arbiter.taskResolved) {
                            arbiter.dataCollectionEnabledTask.trySetResult(null)
                            arbiter.taskResolved = true
                        }
                    } else if (arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask = TaskCompletionSource()
                        arbiter.taskResolved = false
                    }
                }
            }
        }
    }
}
