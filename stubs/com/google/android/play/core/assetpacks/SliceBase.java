// Stand-in for Play asset delivery's slice of a download session (its id and chunk name), under the name consent/SliceChunk extends.
package com.google.android.play.core.assetpacks;

public abstract class SliceBase {
    public final int sliceId;
    public final String chunkString;

    public SliceBase(int sliceId, String chunkString) {
        this.sliceId = sliceId;
        this.chunkString = chunkString;
    }
}
