/*
 * Holds a final feature list initialized to null, so it is always null.
 */
package app.mraid;

import androidx.annotation.Nullable;

import java.util.List;

public final class MraidSupportedFeatures {

    @Nullable
    public final List<String> supportedFeatures = null;
}
