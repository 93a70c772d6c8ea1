// Stand-in for Smaato's MRAID JS properties and their error lambdas.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public class MraidJsProperties {
    public static void c(MraidException exception, ErrorListener listener) {
        listener.onError(exception);
    }

    public static void d(MraidException exception, ErrorListener listener) {
        listener.onError(exception);
    }
}
