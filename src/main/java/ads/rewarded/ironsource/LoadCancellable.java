/*
 * Detaches a rewarded-video load listener from the shared DemandOnlyListenerRegistry when the
 * RxJava subscription it guards is cancelled; RewardedLoadTask gives one to each emitter.
 */
package ads.rewarded.ironsource;

import app.ads.demandonly.DemandOnlyListenerRegistry;
import io.reactivex.functions.Cancellable;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCancellable
implements Cancellable {
    public final IronSourceBidLoadListener listener;

    public LoadCancellable(IronSourceBidLoadListener ironSourceBidLoadListener) {
        this.listener = ironSourceBidLoadListener;
    }

    @Override
    public final void cancel() {
        IronSourceBidLoadListener ironSourceBidLoadListener = this.listener;
        Intrinsics.checkNotNullParameter(ironSourceBidLoadListener, "$listener");
        CopyOnWriteArraySet interstitialListeners = DemandOnlyListenerRegistry.interstitialListeners;
        // Removing from the CopyOnWriteArraySet does nothing if the listener is already gone, so a
        // second cancel causes no error.
        DemandOnlyListenerRegistry.rewardedVideoListeners.remove(ironSourceBidLoadListener);
    }
}
