// Stand-in for Play asset delivery's service callback: what a call to the Play Store service answers through, with the
// client and the pending result of the request.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public class SessionTaskBase {
    public final SessionManager manager;
    public final CompletionSource source;

    public SessionTaskBase(SessionManager manager, CompletionSource source) {
        this.manager = manager;
        this.source = source;
    }
}
