/*
 * Gates Crashlytics logging on two process-wide flags that ConsentListener sets. Messages and
 * exceptions are dropped unless Firebase was initialized and consent is currently granted.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.subjects.CompletableSubject

import java.util.concurrent.atomic.AtomicBoolean

object CrashlyticsLogger {
    /**
     * Completed on the first initialization; a CompletableSubject replays that completion to later
     * subscribers.
     */
    @JvmField
    val initDone: CompletableSubject = CompletableSubject.create()
    @JvmField
    val initialized = AtomicBoolean(false)
    @JvmField
    val consentGranted = AtomicBoolean(false)

    @JvmStatic
    fun log(message: String) {
        if (initialized.get() && consentGranted.get()) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        if (initialized.get() && consentGranted.get()) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
