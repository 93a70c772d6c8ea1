package ads.rewarded.ironsource;

import app.ads.demandonly.DemandOnlyListenerRegistry;
import iv.d_2;
import java.util.concurrent.CopyOnWriteArraySet;
import uw.l_2;

public final class LoadCancellable
implements d_2 {
    public final IronSourceBidLoadListener listener;

    public LoadCancellable(IronSourceBidLoadListener ironSourceBidLoadListener) {
        this.listener = ironSourceBidLoadListener;
    }

    /**
     * Removes only this task's listener. Removing one that is already gone leaves the set
     * unchanged, so cancel may run more than once.
     */
    @Override
    public final void cancel() {
        IronSourceBidLoadListener ironSourceBidLoadListener = this.listener;
        l_2.f(ironSourceBidLoadListener, "$listener");
        CopyOnWriteArraySet interstitialListeners = DemandOnlyListenerRegistry.interstitialListeners;
        DemandOnlyListenerRegistry.rewardedVideoListeners.remove(ironSourceBidLoadListener);
    }
}
