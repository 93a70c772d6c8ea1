package graph

import app.facebook.FacebookProfile
import app.facebook.LoginResult2
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import io.reactivex.subjects.SingleSubject
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns the answer of the "me" request into the user's profile, or its error into a failure.
 */
class ProfileRequestCallback(
    private val subject: SingleSubject<LoginResult2>
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        val error = response?.error
        if (error != null || `object` == null) {
            subject.onSuccess(LoginResult2.Failure(error?.exception ?: FacebookException("Empty profile response")))
            return
        }
        try {
            val profile = FacebookProfile(
                name = `object`.getString("name"),
                url = `object`.getJSONObject("picture").getJSONObject("data").getString("url"),
                id = `object`.getString("id"),
                // Only users who share their email have one in the answer.
                email = if (`object`.has("email")) `object`.getString("email") else null
            )
            subject.onSuccess(LoginResult2.Success(profile))
        } catch (e: JSONException) {
            subject.onSuccess(LoginResult2.Failure(FacebookException(e.message)))
        }
    }
}
