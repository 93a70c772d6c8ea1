// Stand-in for Play asset delivery's error for a download session that is no longer kept, as consent/CancelPacksCallable catches it.
package com.google.android.play.core.assetpacks;

public final class SessionMissingException extends RuntimeException {
    public SessionMissingException(String message) {
        super(message);
    }
}
