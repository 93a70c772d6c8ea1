// Stand-in for Play asset delivery's callback of the keep-alive call to the Play Store service.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public final class KeepAliveCallback extends SessionTaskBase {
    public KeepAliveCallback(SessionManager manager, CompletionSource source) {
        super(manager, source);
    }
}
