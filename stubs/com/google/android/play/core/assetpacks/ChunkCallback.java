// Stand-in for Play asset delivery's callback of the a chunk's file descriptor call to the Play Store service.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public final class ChunkCallback extends SessionTaskBase {
    public ChunkCallback(SessionManager manager, CompletionSource source) {
        super(manager, source);
    }
}
