/*
 * Unregisters a broadcast receiver from the context of the BroadcastObservable it was built with;
 * as an RxJava Cancellable it runs when the emitter it is attached to is disposed or cancelled.
 */
package app.broadcast;

import android.content.BroadcastReceiver;

import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverCancelable implements Cancellable {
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
        Intrinsics.checkNotNullParameter(broadcastObservable, "this$0");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "$receiver");
        // Android throws IllegalArgumentException when a receiver that is not registered is
        // unregistered, so cancel should run once per registration.
        broadcastObservable.getContext().unregisterReceiver(broadcastReceiver);
    }
}
