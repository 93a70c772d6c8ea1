// Stand-in for Play asset delivery's removal of a cancelled download session from the session store (run by consent/SessionRemovalTask).
package com.google.android.play.core.assetpacks;

import consent.ChunkInfo;
import consent.ValueSupplier;

public final class SliceRemovalCallable implements ValueSupplier {
    public final SliceCache cache;
    public final int sessionId;

    public SliceRemovalCallable(SliceCache cache, int sessionId) {
        this.cache = cache;
        this.sessionId = sessionId;
    }

    @Override
    public Object get() {
        ChunkInfo session = cache.getSession(sessionId);
        cache.store.values().remove(session);
        return session;
    }
}
