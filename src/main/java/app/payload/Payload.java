/*
 * Holds an optional string value; the byte-array constructor only checks that the data is non-null
 * and leaves value null.
 */
package app.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/** Immutable generic payload class */
public final class Payload {

    @Nullable
    public final String value;

    public Payload(@Nullable String value) {
        this.value = value;
    }

    public Payload(@NonNull byte[] data) {
        Objects.requireNonNull(data);
        value = null;
    }
}
