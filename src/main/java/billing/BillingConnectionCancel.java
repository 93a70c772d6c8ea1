/*
 * When the Rx subscription is disposed, ends the Billing client's connection, but only if the
 * client reports ready; a client that is not ready is left alone.
 */
package billing;

import com.android.billingclient.api.BillingClient;

import io.reactivex.functions.Cancellable;

public final class BillingConnectionCancel implements Cancellable {

    public final BillingClient client;

    @Override
    public final void cancel() {
        if (client.isReady()) {
            client.endConnection();
        }
    }

    public BillingConnectionCancel(final BillingClient client) {
        this.client = client;
    }
}
