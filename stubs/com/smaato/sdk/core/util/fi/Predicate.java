// Stand-in for Smaato's Predicate functional interface.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
