// Stand-in for Play asset delivery's AssetPackState: the state of one pack, as the pack-states pieces in consent/ hold it.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
