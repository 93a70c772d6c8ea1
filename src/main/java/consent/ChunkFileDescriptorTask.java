/*
 * Asks the pack service, over the session manager's main connection, for the file descriptor of
 * one chunk of a slice in a download session. execute packs the session id, module name, slice id
 * and chunk number into a Bundle, adds the manager's shared extras, and passes a ChunkCallback
 * that delivers the reply to the stored completion source.
 */
package consent;

import com.google.android.play.core.assetpacks.ChunkCallback;
import com.google.android.play.core.assetpacks.SessionManager;

import android.os.Bundle;
import android.os.RemoteException;
import common.CallbackTask;
import common.PackService;
import tasks.CompletionSource;

public final class ChunkFileDescriptorTask extends CallbackTask {

    public final SessionManager manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final CompletionSource callback;

    /**
     * The second argument goes to CallbackTask, while the last one is kept as callback and is the
     * source that ChunkCallback and the failure path complete.
     */
    public ChunkFileDescriptorTask(SessionManager manager
            , CompletionSource callback
            , int sessionId
            , String moduleName
            , String sliceId
            , int chunkNumber
            , CompletionSource source) {
        super(callback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = source;
    }

    @Override
    public void execute() {
        try {
            // The binder is read only when execute runs, so the connection must be bound by then
            // or the remote call dereferences null.
            PackService service = (PackService) this.manager.connection.binder;
			String packName = this.manager.packName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
			String sliceId = this.sliceId;
            int chunkNumber = this.chunkNumber;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            Bundle extras = SessionManager.getExtras();
            service.getChunkFileDescriptor(packName, bundle, extras
                    , new ChunkCallback(this.manager, this.callback));
        } catch (RemoteException exception) {
            SessionManager.logger.log("getChunkFileDescriptor(%s, %s, %d, session=%d)"
                    , this.moduleName
                    , this.sliceId
                    , this.chunkNumber, this.sessionId);
			// A failed remote call is logged with its arguments and surfaced to the waiting source
			// as a RuntimeException wrapping the RemoteException.
			this.callback.setException(new RuntimeException(exception));
        }
    }
}
