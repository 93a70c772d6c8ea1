/*
 * Base activity that passes every activity result to the Facebook callback manager, so that login
 * flows started from it can finish.
 */
package login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.crashlytics.CrashlyticsLogger

abstract class BaseLoginActivity : AppCompatActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any exception from the lookup or the callback is reported to Crashlytics instead of
        // propagating out of the activity.
        try {
            FacebookAuth.requireValue().callbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            CrashlyticsLogger.logException(e)
        }
    }
}
