// Stand-in for Smaato's ad repository and its result lambdas: each hands the result on.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void c(Consumer onError, Throwable error) {
        onError.accept(error);
    }

    public static void e(Consumer onError, Exception error) {
        onError.accept(error);
    }

    public static void f(Consumer onLoaded, AdResponse response) {
        onLoaded.accept(response);
    }

    public static void m(Consumer onDone) {
        onDone.accept(Whatever.INSTANCE);
    }

    public static void n(Consumer onDone) {
        onDone.accept(Whatever.INSTANCE);
    }
}
