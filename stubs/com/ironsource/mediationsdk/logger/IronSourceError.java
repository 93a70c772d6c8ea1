// Stand-in for IronSource's error.
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static IronSourceError noFill() {
        return new IronSourceError(509, "No fill");
    }

    public static IronSourceError notReady() {
        return new IronSourceError(510, "No ad ready to show");
    }

    public int getErrorCode() {
        return errorCode;
    }

}
