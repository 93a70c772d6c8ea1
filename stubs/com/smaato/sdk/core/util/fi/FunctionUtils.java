// Stand-in for Smaato's function helpers.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    private FunctionUtils() {
    }

    /** The consumer that ignores what it is given. */
    public static void a(Object ignored) {
        // ignoring its argument is this consumer's whole job
    }
}
