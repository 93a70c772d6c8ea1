/*
 * Tells the pack service that a download session failed. execute puts the session id into a
 * Bundle, adds the manager's shared extras, and calls notifySessionFailed over the main connection
 * with a NotifyCallback that reports to the stored source.
 */
package consent;

import com.google.android.play.core.assetpacks.NotifyCallback;
import com.google.android.play.core.assetpacks.SessionManager;

import android.os.Bundle;
import android.os.RemoteException;
import common.CallbackTask;
import common.PackService;
import tasks.CompletionSource;

public final class NotifySessionTask extends CallbackTask {

    public final SessionManager manager;
    public final int sessionId;
    public final CompletionSource callback;

    /**
     * callback is handed to CallbackTask, while source is kept in the field named callback for
     * NotifyCallback.
     */
    public NotifySessionTask(SessionManager manager, CompletionSource callback, int sessionId, CompletionSource source) {
        super(callback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.callback = source;
    }

    @Override
    public void execute() {
        try {
            SessionManager manager = this.manager;
            PackService service = (PackService) manager.connection.binder;
            String packName = manager.packName;
            int sessionId = this.sessionId;
            Bundle notifySessionBundle = new Bundle();
            notifySessionBundle.putInt("session_id", sessionId);
            Bundle extras = SessionManager.getExtras();
            service.notifySessionFailed(packName, notifySessionBundle, extras,
                    new NotifyCallback(this.manager, this.callback));
        } catch (RemoteException rFE) {
            // A RemoteException is logged under the method name only; the stored source is not
            // completed here.
            SessionManager.logger.logException(rFE,"notifySessionFailed");
        }

    }
}
