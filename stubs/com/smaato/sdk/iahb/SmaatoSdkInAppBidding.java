// Stand-in for Smaato's in-app bidding and its result lambdas: the bid token or the failure is kept.
package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

public class SmaatoSdkInAppBidding {
    public static void a(AtomicReference result, String token) {
        result.set(token);
    }

    public static void b(AtomicReference result, InAppBiddingException failure) {
        result.set(failure);
    }
}
