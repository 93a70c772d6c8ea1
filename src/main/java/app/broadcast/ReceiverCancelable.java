package app.broadcast;

import android.content.BroadcastReceiver;

import uw.l_2;

/**
 * Cancel action for one broadcast subscription: it unregisters the receiver from the observable's
 * context. Call it once, since a second unregister throws IllegalArgumentException.
 */
public final class ReceiverCancelable implements iv.d_2 {
    public final BroadcastObservable observable;
    public final BroadcastReceiver receiver;

    public ReceiverCancelable(BroadcastObservable broadcastObservable, IntentBroadcastReceiver intentBroadcastReceiver) {
        this.observable = broadcastObservable;
        this.receiver = intentBroadcastReceiver;
    }

    @Override
    public final void cancel() {
        BroadcastObservable broadcastObservable = this.observable;
        BroadcastReceiver broadcastReceiver = this.receiver;
        l_2.f(broadcastObservable, "this$0");
        l_2.f(broadcastReceiver, "$receiver");
        broadcastObservable.context.unregisterReceiver(broadcastReceiver);
    }
}
