/*
 * Runnable that performs one deferred action chosen by kind. Kind 0 asks the pack components'
 * cache to request a chunk, and any other kind reports success for a task to its callback.
 */
package consent;

import com.google.android.play.core.assetpacks.ChunkRequest;
import com.google.android.play.core.assetpacks.PackComponents;

import execution.Task;
import execution.TaskCallback;
import results.ShortcutResult;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerNotifier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PackComponents components = (PackComponents) this.first;
                ChunkRequest request = (ChunkRequest) this.second;
                // The request's session id, chunk number and slice id are passed in that order,
                // with the slice id cast to String.
                components.cache.requestChunk(request.sessionId, request.chunkNumber, (String) request.sliceId);
                break;
            default:
                TaskCallback callback = (TaskCallback) this.second;
                Task task = (Task) this.first;
                callback.onComplete(task, ShortcutResult.SUCCESS);
                break;
        }
    }
}
