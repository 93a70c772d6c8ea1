// Stand-in for Smaato's supplier that may give null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
