// Stand-in for Play Billing's client: a store that answers unpaid. It connects, answers product
// queries from the ids it is asked about, owns nothing and lets no purchase flow end in a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    /**
     * The purchases this store reports as owned. Only test code may fill it; product code never
     * does, so outside tests nothing is ever owned.
     */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();

    /** The purchase tokens acknowledged so far, in order. */
    public static final List<String> acknowledgedTokens = new CopyOnWriteArrayList<>();

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * The flow is launched, and it ends without a purchase (user cancelled) unless a test added
     * an owned purchase of the product being bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getProducts().contains(item.getProductDetails().getProductId())) bought.add(purchase);
            }
        }
        mainHandler.post(() -> {
            if (bought.isEmpty()) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            else listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought);
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(ProductDetails.of(product.getProductId(), product.getProductType()));
            }
        }
        BillingResult result = connectionResult();
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result, new QueryProductDetailsResult(details)));
    }

    /** Owned purchases of the asked type; a purchase with an autoRenewing key is a subscription. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        if (ready) {
            for (Purchase purchase : testPurchases) {
                String type = purchase.isSubscription() ? ProductType.SUBS : ProductType.INAPP;
                if (type.equals(params.getProductType())) owned.add(purchase);
            }
        }
        BillingResult result = connectionResult();
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = ownedResult(params.getPurchaseToken());
        if (result.getResponseCode() == BillingResponseCode.OK) acknowledgedTokens.add(params.getPurchaseToken());
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** Consuming gives up ownership: the purchase is no longer reported as owned. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        BillingResult result = ownedResult(token);
        if (result.getResponseCode() == BillingResponseCode.OK) {
            for (Purchase purchase : testPurchases) {
                if (token.equals(purchase.getPurchaseToken())) testPurchases.remove(purchase);
            }
        }
        mainHandler.post(() -> responseListener.onConsumeResponse(result, token));
    }

    private BillingResult connectionResult() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private BillingResult ownedResult(String token) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        for (Purchase purchase : testPurchases) {
            if (token.equals(purchase.getPurchaseToken())) return new BillingResult(BillingResponseCode.OK);
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
