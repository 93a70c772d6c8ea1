/*
 * Immutable record of one chunk's index, the total chunk count, and the slice descriptor the chunk
 * belongs to.
 */
package consent;

import com.google.android.play.core.assetpacks.SliceDescriptor;

public final class ChunkInfo {
    public final SliceDescriptor slice;
	public final int index;
	public final int count;

    public ChunkInfo(int chunkIndex, int chunkCount, SliceDescriptor sliceDescriptor) {
        this.index = chunkIndex;
        this.count = chunkCount;
        this.slice = sliceDescriptor;
    }
}
