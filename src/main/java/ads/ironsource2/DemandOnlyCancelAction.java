/*
 * Removes one IronSource load listener from the shared demand-only interstitial listener set when
 * the Rx subscription is disposed, so the registry stops forwarding callbacks to it.
 */
package ads.ironsource2;

import app.ads.demandonly.DemandOnlyListenerRegistry;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DemandOnlyCancelAction implements Cancellable {
    public final IronSourceLoadListener listener;

    @Override
    public final void cancel() {
        CopyOnWriteArraySet listeners = DemandOnlyListenerRegistry.interstitialListeners;
        listeners.remove(listener);
    }

    public DemandOnlyCancelAction(final IronSourceLoadListener listener) {
        this.listener = listener;
    }
}
