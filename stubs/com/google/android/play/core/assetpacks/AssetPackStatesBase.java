// Stand-in for Play asset delivery's AssetPackStates (total bytes and each pack's state), under the name consent/AssetPackStates extends.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public abstract class AssetPackStatesBase {
    public abstract long getTotalBytes();

    public abstract Map<String, AssetPackState> getPackStates();
}
