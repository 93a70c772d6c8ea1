/*
 * Adds a slice index, chunk index and offset to SliceBase, which receives the id and string.
 */
package consent;

import com.google.android.play.core.assetpacks.SliceBase;

public final class SliceChunk extends SliceBase {
	public final int chunkIndex;
	public final long offset;
	public final int sliceIndex;

    public SliceChunk(int sliceId, String chunkString, int sliceIndex,
                      int sliceCount, long fileSize) {
        super(sliceId, chunkString);
        this.sliceIndex = sliceIndex;
        // chunkIndex receives the sliceCount argument and offset receives fileSize.
        this.chunkIndex = sliceCount;
        this.offset = fileSize;
    }
}
