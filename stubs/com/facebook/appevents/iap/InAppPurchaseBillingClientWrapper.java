// Stand-in for the Facebook SDK's in-app purchase billing wrapper: with no purchase history to read, its query step runs the follow-up at once.
package com.facebook.appevents.iap;

public class InAppPurchaseBillingClientWrapper {
    public static void a(InAppPurchaseBillingClientWrapper wrapper, Runnable followUp) {
        followUp.run();
    }
}
