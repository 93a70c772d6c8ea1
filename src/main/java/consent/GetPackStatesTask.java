/*
 * Queries the bound pack service for the states of a list of packs. When executed, it sends the
 * manager's package name, the pack names as an ArrayList and the known states as a Bundle. The
 * reply goes to a PackStatesCallback that carries the version data and the status mapper.
 */
package consent;

import com.google.android.play.core.assetpacks.PackStatesCallback;
import com.google.android.play.core.assetpacks.SessionManager;
import com.google.android.play.core.assetpacks.VendorMapper;

import android.os.RemoteException;

import common.CallbackTask;
import common.PackService;
import tasks.CompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GetPackStatesTask extends CallbackTask {
    public final List packNames;
    public final Map packStates;
    public final CompletionSource callback;
    public final VendorMapper statusResolver;
    public final SessionManager manager;

    /**
     * The completionSource goes to the base task, while callback is the source that the reply or
     * failure completes.
     */
    public GetPackStatesTask(SessionManager manager, CompletionSource completionSource, List packNames, HashMap packStates, CompletionSource callback, StatusCodeResolver statusResolver) {
        super(completionSource);
        this.manager = manager;
        this.packNames = packNames;
        this.packStates = packStates;
        this.callback = callback;
        this.statusResolver = statusResolver;
    }

    @Override
    public final void execute() {
        try {
            ((PackService) this.manager.connection.binder).getPackStates(this.manager.packName, SessionManager.toArrayList(this.packNames), SessionManager.toBundle(this.packStates), new PackStatesCallback(this.manager, this.callback, this.manager.appVersion, this.manager.versionCode, this.statusResolver));
        } catch (RemoteException e) {
            SessionManager.logger.warn(e, "getPackStates(%s)", this.packNames);
            // A failed remote call is logged and reaches the caller as a RuntimeException wrapping
            // the RemoteException.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
