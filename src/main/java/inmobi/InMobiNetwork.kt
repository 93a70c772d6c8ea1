/*
 * Wraps the InMobi SDK as an ad network, applying the initial config at construction.
 * Initialization has to reach InMobiSdk.init on the main thread. When the caller is already on the
 * main looper, the SDK is initialized directly with an InitListener. When it is not, an
 * InitRunnable is scheduled on the Android main-thread scheduler, which makes the same call later.
 * Both paths report the result through the given callbacks.
 */
package inmobi

import ads.wrapper.BaseAdNetworkWrapper
import ads.wrapper.BaseAdNetworkWrapper.InitErrorAction
import ads.wrapper.BaseAdNetworkWrapper.InitSuccessAction
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import com.inmobi.sdk.InMobiSdk
import config3.AdConfig
import android.os.Looper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable

class InMobiNetwork(
    initialConfig: AdConfig,
    appDependencies: AppDependencies
) : BaseAdNetworkWrapper<AdConfig>(AdNetwork.INMOBI, initialConfig, appDependencies),
    InMobiConfig {

    init {
        applyConfig(initialConfig)
    }

    override fun initNetwork(onError: InitErrorAction, onSuccess: InitSuccessAction) {
        // Comparing loopers tells whether the current thread is the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            InMobiSdk.init(context, config.id, null, InitListener(onError, onSuccess))
        } else {
            // On this path the method returns before initialization starts.
            Completable.fromAction(InitRunnable(this, onSuccess, onError))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }
}
