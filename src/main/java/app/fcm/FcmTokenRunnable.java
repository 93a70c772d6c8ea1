/*
 * RxJava Action that asks Firebase Messaging for the current registration token and hands it to a
 * TokenListener wrapping the given TokenManager. A failed fetch is only logged as a warning
 * through FcmModule.
 */
package app.fcm;

import com.lorrafen.fcm.TokenManager;
import com.lorrafen.fcm.TokenManager.TokenListener;
import com.google.firebase.messaging.FirebaseMessaging;

import fcm.FcmModule;
import io.reactivex.functions.Action;

public final class FcmTokenRunnable implements Action {
    public final TokenManager tokenManager;

    public FcmTokenRunnable(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final void run() {
        TokenListener tokenListener = new TokenListener(tokenManager);
        FirebaseMessaging.getInstance().getToken()
                .addOnFailureListener(e -> FcmModule.INSTANCE.logw(() -> "Fetching FCM token failed: " + e))
                .addOnSuccessListener(tokenListener::invoke);
    }
}
