/*
 * Implements AuthService on top of the Facebook SDK by turning its callback APIs into RxJava
 * Singles backed by SingleSubjects, which the callbacks complete. Login registers a callback on
 * the shared callbackManager and starts the SDK login from the current activity. On success it
 * chains into fetchProfile, so the emitted state carries the profile. The callback is unregistered
 * when a subscription to the returned Single terminates or is disposed. Login callbacks fire only
 * if activity results reach callbackManager, as BaseLoginActivity arranges. All token checks read
 * the SDK's current access token.
 */
package login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import lanvitec.app.AppComponents
import io.reactivex.Single as t_2
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.SingleSubject
import graph.ProfileRequestCallback
import util.holder.SingletonHolder
import app.facebook.LoginResult2
import refresh.RefreshTokenResult
import refresh.TokenRefreshCallback

class FacebookAuth : AuthService {

    /**
     * Companion that holds the shared instance; the factory lambda ignores its Context argument.
     */
    companion object : SingletonHolder<FacebookAuth, Context>({ FacebookAuth() })

    val permissions = listOf("public_profile")
    /**
     * BaseLoginActivity routes onActivityResult into this manager, which is how LoginManager
     * results reach the callback registered in login.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Supplies the currently resumed activity that login needs in order to launch the SDK login
     * UI.
     */
    private val activityProvider = AppComponents.requireValue().lifecycleTracker

    override fun refreshSession(): t_2<out RefreshTokenResult> {
        // With no current token, this returns a ready-made Failure without calling the SDK;
        // otherwise the subject is handed to TokenRefreshCallback, which completes it when the
        // async refresh ends.
        val single: t_2<RefreshTokenResult> = AccessToken.getCurrentAccessToken()?.let {
            SingleSubject.create<RefreshTokenResult>().also { subject ->
                AccessToken.refreshCurrentAccessTokenAsync(TokenRefreshCallback(subject))
            }
        } ?: t_2.just(RefreshTokenResult.Failure(FacebookException("User not logged in")))
        return single
    }

    override fun login(behaviour: LoginBehavior): t_2<out LoginState> {
        // The SDK login cannot start without a resumed activity, so an Error state is emitted at
        // once.
        val activity: Activity = activityProvider.getCurrentActivity()
            ?: return t_2.just(LoginState.Error(FacebookException("Unable to login: resumed activity is null")))
        // Initialises the SDK lazily with the application context before any LoginManager call.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(activity.applicationContext)
        // Subject that bridges the SDK callbacks; each callback path below completes it with a
        // single LoginState.
        val single = SingleSubject.create<LoginState>()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Login success alone is not the end: the profile is fetched with the new
                    // token, and a profile failure becomes an Error state.
                    fetchProfile().subscribeBy(onSuccess = {
                        when (it) {
                            is LoginResult2.Success -> single.onSuccess(LoginState.Success(it.profile))
                            is LoginResult2.Failure -> single.onSuccess(LoginState.Error(it.exception))
                        }
                    })
                }

                override fun onCancel() {
                    single.onSuccess(LoginState.Cancelled)
                }

                override fun onError(error: FacebookException) {
                    single.onSuccess(LoginState.Error(error))
                }
            }
        )
        // The behaviour is set before logInWithReadPermissions, so it applies to this login
        // attempt.
        LoginManager.getInstance().setLoginBehavior(behaviour)
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
        // Removes the callback registered above once the subscriber's Single terminates or is
        // disposed.
        return single.doFinally {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
    }

    override fun isLoggedIn(): Boolean {
        val token = AccessToken.getCurrentAccessToken()
        // An expired token counts as logged out even though the SDK still holds it.
        return token != null && !token.isExpired
    }

    override fun logout() {
        // logOut is called only after SDK initialisation, so a logout before any SDK use does
        // nothing.
        if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut()
    }

    override fun fetchProfile(): t_2<out LoginResult2> {
        val token = AccessToken.getCurrentAccessToken()
            ?: return t_2.just(LoginResult2.Failure(FacebookException("User not logged in")))
        // An expired token fails at once without a network request, and the user must log in
        // again.
        val singleResult: t_2<LoginResult2> = if (token.isExpired) {
            t_2.just(LoginResult2.Failure(FacebookException("Access token is expired, need relogin")))
        } else {
            SingleSubject.create<LoginResult2>().also {
                // ProfileRequestCallback receives the subject and completes it with the Graph API
                // response.
                val request = GraphRequest.newMeRequest(token, ProfileRequestCallback(it))
                val bundle = Bundle()
                // Requests only these fields, joined as
                // id,name,email,picture.width(178).height(178), so the picture comes back at 178
                // by 178 pixels.
                bundle.putString("fields", listOf("id", "name", "email", "picture.width(178).height(178)").joinToString(","))
                request.parameters = bundle
                request.executeAsync()
            }
        }
        return singleResult
    }

}
