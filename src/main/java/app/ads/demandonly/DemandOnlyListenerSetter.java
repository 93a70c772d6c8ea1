/*
 * When run, installs the shared dispatchers from DemandOnlyListenerRegistry as IronSource's
 * demand-only interstitial and rewarded-video listeners.
 */
package app.ads.demandonly;

import com.ironsource.mediationsdk.IronSource;

import io.reactivex.functions.Action;

public final class DemandOnlyListenerSetter implements Action {

    @Override
    public final void run() {

        IronSource.setISDemandOnlyInterstitialListener(DemandOnlyListenerRegistry.interstitialDispatcher);

        IronSource.setISDemandOnlyRewardedVideoListener(DemandOnlyListenerRegistry.rewardedVideoDispatcher);
    }

}
