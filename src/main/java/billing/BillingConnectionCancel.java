package billing;

import com.android.billingclient.api.BillingClient;

import reactive.functions.Disposable;

public final class BillingConnectionCancel implements Disposable {

    public final BillingClient client;

    @Override
    public final void cancel() {
        // The connection is ended only if ready; otherwise cancel does nothing.
        if (client.isReady()) {
            client.endConnection();
        }
    }

    public BillingConnectionCancel(final BillingClient client) {
        this.client = client;
    }
}
