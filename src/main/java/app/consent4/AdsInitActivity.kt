/*
 * Splash consent screen that waits for ad initialization. On creation it registers a named splash
 * flow, which listens through a callback delegate, and marks the flow consented when the ads
 * module's initialized signal emits. Clearing the disposables on destroy ends that subscription.
 */
package app.consent4

import android.os.Bundle
import app.ads3.AdsModule
import app.dispatch.CallbackDelegate
import com.lorrafen.consent2.ui.splash.MutableSplashFlowObservable
import com.lorrafen.consent2.ui.splash.SplashConsentActivity
import io.reactivex.disposables.CompositeDisposable
import splashlog.SplashLogger

abstract class AdsInitActivity : SplashConsentActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val consentFlow = MutableSplashFlowObservable("adsInitFlow")

        // If a flow is already registered, the new flow gets no listener, but the subscription
        // below still marks it.
        if (!observers.add(consentFlow)) {
            SplashLogger.logWarning {
                "[AdsInitActivity] Flow is already registered"
            }
        } else {
            consentFlow.setListener(CallbackDelegate(this@AdsInitActivity))
        }

        AdsModule.instance
            .adsInitializedSignal
            .subscribe {
                consentFlow.markConsented()
            }
            .let(disposables::add)
    }

    final override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

}
