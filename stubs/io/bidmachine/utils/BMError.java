// Stand-in for BidMachine's error.
package io.bidmachine.utils;

public final class BMError {
    public static final int NO_FILL = 103;
    public static final int NOT_LOADED = 104;

    private final int code;
    private final String message;

    public BMError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
