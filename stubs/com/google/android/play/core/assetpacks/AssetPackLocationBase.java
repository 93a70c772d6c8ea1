// Stand-in for Play asset delivery's AssetPackLocation (where a pack is stored), under the name consent/AssetPackLocation extends.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackLocationBase {
    public abstract int getPackStorageMethod();

    public abstract String getPath();

    public abstract String getAssetsPath();
}
