// Stand-in for Play asset delivery's store of download sessions: the session of each pack (by pack name), changed only
// through call(), one block at a time.
package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import common.Logger2;
import common.ValueProvider;
import consent.ChunkInfo;
import consent.ValueSupplier;

public final class SliceCache {
    public static final Logger2 logger = new Logger2("ExtractorSessionStore");
    public final ValueProvider executorSupplier;
    public final Map<String, ChunkInfo> store = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public SliceCache(ValueProvider executorSupplier) {
        this.executorSupplier = executorSupplier;
    }

    public Object call(ValueSupplier block) {
        lock.lock();
        try {
            return block.get();
        } finally {
            lock.unlock();
        }
    }

    /** The session with this index; SessionMissingException when none is kept. */
    public ChunkInfo getSession(int sessionId) {
        for (ChunkInfo session : store.values()) {
            if (session.index == sessionId) {
                return session;
            }
        }
        throw new SessionMissingException("No session with id " + sessionId);
    }
}
