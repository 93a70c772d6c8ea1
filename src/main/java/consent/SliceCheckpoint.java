/*
 * Immutable value recording how far extraction of one slice file has got: its status, path,
 * offset, remaining bytes and previous chunk. equals and hashCode cover all five fields, so
 * checkpoints with the same values act alike as map keys or in sets. equals matches any
 * SliceCheckpointBase through its getters.
 */
package consent;

import com.google.android.play.core.assetpacks.SliceCheckpointBase;

import androidx.annotation.Nullable;

public final class SliceCheckpoint extends SliceCheckpointBase {
    public final int fileExtractionStatus;
	public final long fileOffset;
    @Nullable
	public final String filePath;
	public final int previousChunk;
	public final long remainingBytes;

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SliceCheckpointBase) {
            SliceCheckpointBase sliceCheckpoint = (SliceCheckpointBase) obj;
            if (this.fileExtractionStatus == sliceCheckpoint.getFileExtractionStatus()) {
                String filePath = this.filePath;
                // A null filePath matches only a null path; the numeric fields are compared
                // exactly.
                if (((filePath != null) ? filePath.equals(sliceCheckpoint.getFilePath())
				: sliceCheckpoint.getFilePath() == null) &&
						this.fileOffset == sliceCheckpoint.getFileOffset() &&
						this.remainingBytes == sliceCheckpoint.getRemainingBytes() &&
						this.previousChunk == sliceCheckpoint.getPreviousChunk())
                    return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int fileExtractionStatus = this.fileExtractionStatus;
        int hashCode = filePath == null ? 0 : filePath.hashCode();
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        int hashCodeIndex = previousChunk;
        // Each long is folded to int as high word XOR low word; for a fileOffset of 5 that is 5 ^
        // 0 = 5.
        int i = (int) (fileOffset ^ fileOffset >>> 32);
        // Terms are mixed in the order status, path, offset, remaining bytes, previous chunk, each
        // step multiplying by 1000003 (0xF4243) and wrapping on int overflow.
        return ((((0xF4243 ^ fileExtractionStatus) * 1000003 ^ hashCode) * 1000003 ^ i)
				* 1000003 ^ (int) (remainingBytes ^ remainingBytes >>> 32)) * 1000003 ^ hashCodeIndex;
    }

    @Override
    public String toString() {
        // A null filePath prints as "null" through string concatenation.
        return ("SliceCheckpoint{fileExtractionStatus=" + fileExtractionStatus + ", filePath="
				+ filePath + ", fileOffset=" + fileOffset + ", remainingBytes="
				+ remainingBytes + ", previousChunk=" + previousChunk + "}");
    }

    /**
     * Argument order differs from field declaration order: filePath comes second and previousChunk
     * last.
     */
    public SliceCheckpoint(int fileExtractionStatus, @Nullable String filePath, long fileOffset, long remainingBytes, int previousChunk) {
		this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int getFileExtractionStatus() {
        return fileExtractionStatus;
    }

    @Override
    public final int getPreviousChunk() {
        return previousChunk;
    }

    @Override
    public final long getFileOffset() {
        return fileOffset;
    }

    @Override
    public final long getRemainingBytes() {
        return remainingBytes;
    }

    @Override
    @Nullable
    public final String getFilePath() {
        return filePath;
    }
}
