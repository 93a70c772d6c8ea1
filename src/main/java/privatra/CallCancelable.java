/*
 * Cancels an OkHttp call when its Rx stream is cancelled, but only while the shared flag is true.
 * Once the flag is false, cancellation leaves the call untouched.
 */
package privatra;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;


public final class CallCancelable implements Cancellable {
    public final AtomicBoolean dispose;
    public final Call requestCall;

    public CallCancelable(AtomicBoolean atomicBoolean, Call call) {
        this.dispose = atomicBoolean;
        this.requestCall = call;
    }

    @Override
    public final void cancel() {
        AtomicBoolean atomicBoolean = this.dispose;
        Call call = this.requestCall;
        if (atomicBoolean.get()) {
            call.cancel();
        }
    }
}
