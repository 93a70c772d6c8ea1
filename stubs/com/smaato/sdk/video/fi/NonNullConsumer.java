// Stand-in for Smaato's video Consumer of non-null values.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T t);
}
