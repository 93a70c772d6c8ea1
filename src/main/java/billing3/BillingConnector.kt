package billing3

import com.android.billingclient.api.BillingClient
import disposable.BidRequest
import operators.ConnectionHolder
import reactive.PurchaseSource

public abstract class BillingConnector<T> : PurchaseSource<T>, BidRequest {

    protected var client: BillingClient? = null

    public fun setConnection(billingClient: BillingClient): ConnectionHolder<T> {
        client = billingClient
        return ConnectionHolder(this)
    }

    final override fun disconnect() {
        client = null
    }

    /**
     * disconnect only drops the client; isDisconnected stays true until setConnection supplies a
     * new one.
     */
    final override fun isDisconnected(): Boolean {
        return client == null
    }

}
