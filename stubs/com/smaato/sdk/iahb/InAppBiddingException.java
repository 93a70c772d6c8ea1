// Stand-in for Smaato's in-app bidding failure.
package com.smaato.sdk.iahb;

public class InAppBiddingException extends Exception {
    public InAppBiddingException(String message) {
        super(message);
    }
}
