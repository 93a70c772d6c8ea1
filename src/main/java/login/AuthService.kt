package login

import com.facebook.login.LoginBehavior
import dv.t_2
import app.facebook.LoginResult2
import sv.i_2

/**
 * Login operations, implemented by FacebookAuth on top of the SDK's current access token.
 */
interface AuthService {
    fun refreshSession(): i_2<*>
    fun login(behaviour: LoginBehavior): t_2<out LoginState>
    fun isLoggedIn(): Boolean
    fun logout()
    fun fetchProfile(): t_2<out LoginResult2>
}
