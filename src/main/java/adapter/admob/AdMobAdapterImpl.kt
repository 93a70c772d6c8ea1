/*
 * Wraps the AdMob SDK in the shared network wrapper base, tagged as AdMob. Construction applies
 * the initial config, and initNetwork starts the SDK with the app context.
 */
package adapter.admob

import ads.wrapper.BaseAdNetworkWrapper
import app.config.admob.AdMobConfig
import app.dispatch.CallbackDelegate
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.MobileAds
import io.reactivex.Completable

class AdMobAdapterImpl(
    initialConfig: AdMobConfig,
    dependencies: AppDependencies
) : BaseAdNetworkWrapper<AdMobConfig>(
        adNetwork = AdNetwork.ADMOB,
        initialConfig = initialConfig,
        deps = dependencies
    ), AdMobAdapter2 {

    init {
        applyConfig(initialConfig)
        Completable.create(CallbackDelegate(AdNetwork.ADMOB))
            .subscribe(MuteOrResumeRunnable(0))
        applyConfig(initialConfig)
    }

    override fun initNetwork(
        errorAction: InitErrorAction,
        successAction: InitSuccessAction
    ) {
        // Only successAction is passed on, through AdMobInitListener; errorAction is not used
        // anywhere in this method.
        MobileAds.initialize(context, AdMobInitListener(successAction))
    }
}
