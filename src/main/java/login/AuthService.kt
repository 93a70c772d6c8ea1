/*
 * Contract for an authentication provider: refresh, login and profile fetch run asynchronously as
 * RxJava Singles, while the login check and logout are synchronous.
 */
package login

import com.facebook.login.LoginBehavior
import io.reactivex.Single as t_2
import app.facebook.LoginResult2
import refresh.RefreshTokenResult

interface AuthService {
    fun refreshSession(): t_2<out RefreshTokenResult>
    fun login(behaviour: LoginBehavior): t_2<out LoginState>
    fun isLoggedIn(): Boolean
    fun logout()
    fun fetchProfile(): t_2<out LoginResult2>
}
