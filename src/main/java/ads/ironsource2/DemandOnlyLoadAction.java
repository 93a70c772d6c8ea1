/*
 * Starts an IronSource demand-only interstitial load as an RxJava Single source. Each subscription
 * creates a new IronSourceLoadListener and adds it to the shared DemandOnlyListenerRegistry set.
 * It then makes disposal remove that listener again and finally asks IronSource to load the
 * instance id.
 */
package ads.ironsource2;

import com.ironsource.mediationsdk.IronSource;

import ads.interstitial4.InterstitialDalvaVelParams;

import app.ads.demandonly.DemandOnlyListenerRegistry;

import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.SingleEmitter;

import ads.interstitial.AdApi;
import ads.mediation.AdResult;

public final class DemandOnlyLoadAction implements SingleOnSubscribe<AdResult<AdApi>> {
    public final IronSourceLoader owner;
    public final InterstitialDalvaVelParams params;
    public final String instanceId;
    public final double price;
    public final long timestamp;

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdApi>> emit) {
        // A fresh flag, starting true, is handed to this subscription's listener, so separate
        // subscriptions never share it.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        IronSourceLoadListener listener = new IronSourceLoadListener(
                instanceId, owner, params, price, timestamp, atomicBoolean, emit);
        CopyOnWriteArraySet listeners = DemandOnlyListenerRegistry.interstitialListeners;
        // Registration and the cancel hook come before the load call, so a callback arriving
        // during loading already finds the listener, and disposal always unregisters it.
        listeners.add(listener);
        DemandOnlyCancelAction cancelAction = new DemandOnlyCancelAction(listener);
        emit.setCancellable(cancelAction);
        IronSource.loadISDemandOnlyInterstitial(params.getActivity(), instanceId);
    }

    public DemandOnlyLoadAction(final InterstitialDalvaVelParams params, final String instanceId,
                                final IronSourceLoader owner, final double price, final long timestamp) {
        this.params = params;
        this.instanceId = instanceId;
        this.owner = owner;
        this.price = price;
        this.timestamp = timestamp;
    }
}
