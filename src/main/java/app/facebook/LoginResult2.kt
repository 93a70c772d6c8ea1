/*
 * Models a Facebook login outcome as either a profile or an exception.
 */
package app.facebook

import com.facebook.FacebookException

sealed class LoginResult2 {
    class Success(val profile: FacebookProfile) : LoginResult2()
    class Failure(val exception: FacebookException) : LoginResult2()
}
