// Stand-in for Smaato's result of building a VAST tree: the tree and the errors met.
package com.smaato.sdk.video.vast.buildlight;

import java.util.Set;

public final class VastResult<T> {
    public final T value;
    public final Set<Object> errors;

    public VastResult(T value, Set<Object> errors) {
        this.value = value;
        this.errors = errors;
    }
}
