package refresh

import com.facebook.FacebookException

/**
 * The outcome of one access-token refresh.
 */
sealed class RefreshTokenResult {
    object Success : RefreshTokenResult()
    class Failure(val exception: FacebookException?) : RefreshTokenResult()
}
