package refresh

import com.facebook.AccessToken
import com.facebook.FacebookException
import io.reactivex.subjects.SingleSubject

/**
 * Hands the SDK's refresh outcome to [subject].
 */
class TokenRefreshCallback(
    private val subject: SingleSubject<RefreshTokenResult>
) : AccessToken.AccessTokenRefreshCallback {

    override fun OnTokenRefreshed(accessToken: AccessToken?) {
        subject.onSuccess(RefreshTokenResult.Success)
    }

    override fun OnTokenRefreshFailed(exception: FacebookException?) {
        subject.onSuccess(RefreshTokenResult.Failure(exception))
    }
}
