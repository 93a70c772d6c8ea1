// Stand-in for Play asset delivery's callback of the module-completed call to the Play Store service, with the session,
// module and state it reports.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public final class ModuleCompletedCallback extends SessionTaskBase {
    public final int sessionId;
    public final String moduleName;
    public final int state;

    public ModuleCompletedCallback(SessionManager manager, CompletionSource source, int sessionId, String moduleName, int state) {
        super(manager, source);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.state = state;
    }
}
