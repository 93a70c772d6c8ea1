// Stand-in for Play Billing's product details, made by the billing stand-in from the id and type it was asked about.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String jsonString;
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    private ProductDetails(String jsonString, String productId, List<SubscriptionOfferDetails> offers) {
        this.jsonString = jsonString;
        this.productId = productId;
        this.subscriptionOfferDetails = offers;
    }

    /** A subscription gets one base offer, whose token names the product. */
    static ProductDetails of(String productId, String productType) {
        try {
            JSONObject json = new JSONObject()
                .put("productId", productId)
                .put("type", productType)
                .put("title", productId)
                .put("name", productId);
            List<SubscriptionOfferDetails> offers = null;
            if (BillingClient.ProductType.SUBS.equals(productType)) {
                String offerToken = "offer:" + productId;
                json.put("subscriptionOfferDetails", new JSONArray()
                    .put(new JSONObject().put("basePlanId", productId).put("offerIdToken", offerToken)));
                offers = new ArrayList<>();
                offers.add(new SubscriptionOfferDetails(offerToken));
            }
            return new ProductDetails(json.toString(), productId, offers);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getProductId() {
        return productId;
    }

    /** Null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
