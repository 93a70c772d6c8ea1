/*
 * Cancel action for a native ad load. It clears the delegate of the shared ad listener proxy, but
 * only while the shared flag is still true.
 */
package nativeads;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandle implements Cancellable {
    public final AtomicBoolean disposed;
    public final DelegatingAdListener listenerProxy;

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        DisposeHandle.detachListener(this.disposed, this.listenerProxy);
    }

    public DisposeHandle(AtomicBoolean atomicBoolean, DelegatingAdListener delegatingAdListener) {
        this.disposed = atomicBoolean;
        this.listenerProxy = delegatingAdListener;
    }

    private static void detachListener(AtomicBoolean atomicBoolean, DelegatingAdListener delegatingAdListener) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "$dispose");
        Intrinsics.checkNotNullParameter(delegatingAdListener, "$adListenerProxy");
        // The loaded-ad handler sets this flag to false before emitting, so a cancel after a
        // successful load leaves the delegate in place.
        if (atomicBoolean.get()) {
            delegatingAdListener.delegate = null;
        }
    }
}
