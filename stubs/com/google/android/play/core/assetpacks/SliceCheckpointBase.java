// Stand-in for Play asset delivery's extraction checkpoint of a slice, under the name consent/SliceCheckpoint extends.
package com.google.android.play.core.assetpacks;

public abstract class SliceCheckpointBase {
    public abstract int getFileExtractionStatus();

    public abstract String getFilePath();

    public abstract long getFileOffset();

    public abstract long getRemainingBytes();

    public abstract int getPreviousChunk();
}
