package app.crashlytics

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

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
            // Sets up the default FirebaseApp once; a later call returns the existing one.
            FirebaseApp.initializeApp(context)
            CrashlyticsLogger.initialized.set(true)
            // initDone is completed only on the first grant, because later calls skip this block.
            CrashlyticsLogger.initDone.onComplete()
        }
        
        // Update Crashlytics collection state
        if (CrashlyticsLogger.initialized.get()) {
            // The value is stored on the device and overrides the manifest setting.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(firebaseConsent)
        }
    }
}
