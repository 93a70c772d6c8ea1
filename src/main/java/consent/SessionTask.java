/*
 * Adds nothing to SessionTaskBase; its only constructor passes the session manager and completion
 * source straight through.
 */
package consent;

import com.google.android.play.core.assetpacks.SessionManager;
import com.google.android.play.core.assetpacks.SessionTaskBase;

import tasks.CompletionSource;

public final class SessionTask extends SessionTaskBase {

    public SessionTask(SessionManager manager, CompletionSource source) {
        super(manager, source);
    }
}
