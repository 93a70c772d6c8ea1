/*
 * Tells the bound pack service that one chunk of a module slice has been transferred. On execution
 * it packs the session id, module name, slice id and chunk number into a Bundle under fixed keys.
 * It sends that Bundle with the manager's package name and extras, routing the reply to a
 * ChunkTransferCallback.
 */
package consent;

import com.google.android.play.core.assetpacks.ChunkTransferCallback;
import com.google.android.play.core.assetpacks.SessionManager;

import android.os.Bundle;
import android.os.RemoteException;

import common.CallbackTask;
import common.PackService;
import tasks.CompletionSource;

public final class NotifyChunkTransferredTask extends CallbackTask {
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final CompletionSource callback;
    public final SessionManager manager;

    /**
     * completionSource is handed to the base task, while callback is passed on to the
     * ChunkTransferCallback.
     */
    public NotifyChunkTransferredTask(SessionManager manager, CompletionSource completionSource, int sessionId, String moduleName, String sliceId, int chunkNumber, CompletionSource callback) {
        super(completionSource);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            bundle.putString("slice_id", this.sliceId);
            bundle.putInt("chunk_number", this.chunkNumber);
            ((PackService) this.manager.connection.binder).notifyChunkTransferred(this.manager.packName, bundle, SessionManager.getExtras(), new ChunkTransferCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            // A RemoteException is only logged here, and callback is not completed on this path.
            SessionManager.logger.warn(e, "notifyChunkTransferred");
        }
    }
}
