package login

import com.facebook.login.LoginBehavior
import io.reactivex.Single
import app.facebook.LoginResult2
import refresh.RefreshTokenResult

/**
 * Login operations, implemented by FacebookAuth on top of the SDK's current access token.
 */
interface AuthService {
    fun refreshSession(): Single<out RefreshTokenResult>
    fun login(behaviour: LoginBehavior): Single<out LoginState>
    fun isLoggedIn(): Boolean
    fun logout()
    fun fetchProfile(): Single<out LoginResult2>
}
