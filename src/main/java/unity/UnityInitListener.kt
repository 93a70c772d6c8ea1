/*
 * Adapts the Unity Ads init listener to two callbacks, dropping the error enum. A null failure
 * message becomes a fixed fallback text.
 */
package unity

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

internal class UnityInitListener(
    private val onFailure: (Throwable) -> Unit,
    private val onSuccess: () -> Unit,
) : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        onSuccess.invoke()
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError?,
        message: String?
    ) {
        onFailure.invoke(Exception(message ?: "initialization failed"))
    }
}
