/*
 * Login outcome: success carries the profile, error carries the SDK exception, and cancellation
 * carries nothing.
 */
package login

import app.facebook.FacebookProfile
import com.facebook.FacebookException

sealed class LoginState {
    class Success(val profile: FacebookProfile): LoginState()
    class Error(val error: FacebookException): LoginState()
    object Cancelled: LoginState()
}
