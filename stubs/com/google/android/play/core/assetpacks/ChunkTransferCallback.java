// Stand-in for Play asset delivery's callback of the chunk-transferred call to the Play Store service.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public final class ChunkTransferCallback extends SessionTaskBase {
    public ChunkTransferCallback(SessionManager manager, CompletionSource source) {
        super(manager, source);
    }
}
