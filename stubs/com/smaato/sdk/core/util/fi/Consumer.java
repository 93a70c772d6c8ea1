// Stand-in for Smaato's Consumer functional interface.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
