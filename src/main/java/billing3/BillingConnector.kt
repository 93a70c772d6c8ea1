/*
 * Base for Rx flows over a BillingClient. executeOn stores the client and wraps this object as a
 * Flowable source, so subclasses emit in subscribe through client. dispose clears the client, and
 * the disposed state means only that no client is held.
 */
package billing3

import com.android.billingclient.api.BillingClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable

public abstract class BillingConnector<T> : FlowableOnSubscribe<T>, Disposable {

    protected var client: BillingClient? = null

    public fun executeOn(billingClient: BillingClient): Flowable<T> {
        client = billingClient
        // BUFFER keeps every emitted item until downstream requests it.
        return Flowable.create(this, BackpressureStrategy.BUFFER)
    }

    final override fun dispose() {
        client = null
    }

    /**
     * disconnect only drops the client; isDisposed stays true until executeOn supplies a
     * new one.
     */
    final override fun isDisposed(): Boolean {
        return client == null
    }

}
