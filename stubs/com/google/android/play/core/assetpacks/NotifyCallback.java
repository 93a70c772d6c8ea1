// Stand-in for Play asset delivery's callback of the session-failed call to the Play Store service.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public final class NotifyCallback extends SessionTaskBase {
    public NotifyCallback(SessionManager manager, CompletionSource source) {
        super(manager, source);
    }
}
