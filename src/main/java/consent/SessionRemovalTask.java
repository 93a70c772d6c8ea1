/*
 * Runnable that removes one session from a SliceCache by running a SliceRemovalCallable for the
 * session's index through the cache's call method. CancelPacksCallable queues it on the cache's
 * executor.
 */
package consent;

import com.google.android.play.core.assetpacks.SliceCache;
import com.google.android.play.core.assetpacks.SliceRemovalCallable;

public final class SessionRemovalTask implements Runnable {
    public final SliceCache manager;
    public final ChunkInfo session;

    public SessionRemovalTask(SliceCache sessionManager, ChunkInfo session) {
        this.manager = sessionManager;
        this.session = session;
    }

    @Override
    public final void run() {
        SliceCache manager = this.manager;
        int sessionId = this.session.index;
        manager.call(new SliceRemovalCallable(manager, sessionId));
    }
}
