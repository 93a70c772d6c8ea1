// Stand-in for Smaato's helpers for video consumers.
package com.smaato.sdk.video.fi;

public final class NonNullConsumerUtils {
    private NonNullConsumerUtils() {
    }

    /** Hands the value to first, then to second. */
    public static <T> void a(NonNullConsumer<T> first, NonNullConsumer<T> second, T value) {
        first.accept(value);
        second.accept(value);
    }
}
