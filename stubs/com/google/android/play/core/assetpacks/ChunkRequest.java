// Stand-in for Play asset delivery's request for one chunk of a slice in a download session (consent/ListenerNotifier runs it).
package com.google.android.play.core.assetpacks;

public final class ChunkRequest {
    public final int sessionId;
    public final int chunkNumber;
    public final Object sliceId;

    public ChunkRequest(int sessionId, int chunkNumber, Object sliceId) {
        this.sessionId = sessionId;
        this.chunkNumber = chunkNumber;
        this.sliceId = sliceId;
    }
}
