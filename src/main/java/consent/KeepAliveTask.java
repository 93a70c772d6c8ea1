/*
 * Sends a keep-alive call to the pack service over the manager's separate keep-alive connection,
 * carrying only the pack name and the shared extras, and hands the reply to a KeepAliveCallback
 * bound to the stored source.
 */
package consent;

import com.google.android.play.core.assetpacks.KeepAliveCallback;
import com.google.android.play.core.assetpacks.SessionManager;

import android.os.Bundle;
import android.os.RemoteException;
import common.CallbackTask;
import common.PackService;
import tasks.CompletionSource;

public final class KeepAliveTask extends CallbackTask {

    public final SessionManager manager;
    public final CompletionSource callback;

    /**
     * The second argument goes to CallbackTask; the last is the source KeepAliveCallback
     * completes.
     */
    public KeepAliveTask(SessionManager manager
            , CompletionSource callback
            , CompletionSource source) {
        super(callback);
        this.manager = manager;
        this.callback = source;
    }

    @Override
    public void execute() {
        try {
            SessionManager manager = this.manager;
            PackService service = (PackService) manager.keepAliveConnection.binder;
            String packName = manager.packName;
            Bundle queserserBundle = SessionManager.getExtras();
            service.keepAlive(packName, queserserBundle
                    , new KeepAliveCallback(this.manager, this.callback));
		} catch (RemoteException exception) {
				// A RemoteException is only logged; nothing is set on the stored source here.
				SessionManager.logger.logException(exception, "keepAlive");
			}
    }
}
