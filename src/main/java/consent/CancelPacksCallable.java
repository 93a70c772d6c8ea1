/*
 * Cancels asset-pack sessions for a list of pack names and reports each pack's resulting status
 * code. It fetches the session chunks for those names through the SliceCache and marks the active
 * ones with status 6. It then schedules their removal on the cache's executor and drops them from
 * its store.
 */
package consent;

import com.google.android.play.core.assetpacks.PackSessionsCallable;
import com.google.android.play.core.assetpacks.SessionMissingException;
import com.google.android.play.core.assetpacks.SliceCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CancelPacksCallable implements ValueSupplier {
    public final SliceCache sessionManager;
    public final List packNames;

    public CancelPacksCallable(SliceCache sessionManager, List packNames) {
        this.sessionManager = sessionManager;
        this.packNames = packNames;
    }

    @Override
    public final Object get() {
        Map chunks = (Map) this.sessionManager.call(new PackSessionsCallable(this.sessionManager, this.packNames));
        Map resultMap = new HashMap();

        for (String packName : (List<String>) this.packNames) {
            ChunkInfo chunk = (ChunkInfo) chunks.get(packName);
            if (chunk == null) {
                // Packs with no chunk in the fetched map are reported with status 8.
                resultMap.put(packName, Integer.valueOf(8));
            } else {
                int status = chunk.slice.status;
                // Only status 1, 2, 3 or 7 counts as cancellable. A name repeated in the list
                // finds status 6 the second time, so it is not scheduled twice.
                boolean isActive = (status == 1 || status == 7 || status == 2 || status == 3);

                if (isActive) {
                    try {
                        // Status is set before the removal is queued, so the result map reports 6
                        // for every cancelled pack.
                        chunk.slice.status = 6;
                        ((Executor) this.sessionManager.executorSupplier.get()).execute(new SessionRemovalTask(this.sessionManager, chunk));
                        this.sessionManager.store.remove(packName);
                    } catch (SessionMissingException e) {
                        SliceCache.logger.debug("Session %d with pack %s does not exist, no need to cancel.", Integer.valueOf(chunk.index), packName);
                    }
                }

                resultMap.put(packName, Integer.valueOf(chunk.slice.status));
            }
        }

        return resultMap;
    }
}
