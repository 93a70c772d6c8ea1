/*
 * Tells the bound pack service that a module in a session has completed. It sends the session id
 * and module name in a Bundle, together with the manager's package name and extras. The reply goes
 * to a ModuleCompletedCallback that also carries the session id, module name and state.
 */
package consent;

import com.google.android.play.core.assetpacks.ModuleCompletedCallback;
import com.google.android.play.core.assetpacks.SessionManager;

import android.os.Bundle;
import android.os.RemoteException;

import common.CallbackTask;
import common.PackService;
import tasks.CompletionSource;

public final class NotifyModuleCompletedTask extends CallbackTask {
    public final int sessionId;
    public final String moduleName;
    public final CompletionSource callback;
    public final int state;
    public final SessionManager manager;

    public NotifyModuleCompletedTask(SessionManager manager, CompletionSource completionSource, int sessionId, String moduleName, CompletionSource callback, int state) {
        super(completionSource);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        // state is not sent to the service; it only travels to the callback.
        this.state = state;
    }

    @Override
    public final void execute() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            ((PackService) this.manager.connection.binder).notifyModuleCompleted(this.manager.packName, bundle, SessionManager.getExtras(), new ModuleCompletedCallback(this.manager, this.callback, this.sessionId, this.moduleName, this.state));
        } catch (RemoteException e) {
            // A RemoteException is only logged, and callback is not completed on this path.
            SessionManager.logger.warn(e, "notifyModuleCompleted");
        }
    }
}
