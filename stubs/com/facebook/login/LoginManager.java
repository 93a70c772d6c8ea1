// Stand-in for the Facebook SDK's login manager: a sign-in stand-in that logs the device's user in
// at once, making an access token with an expiry, and logs out by dropping it.
package com.facebook.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.security.SecureRandom;
import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        if (this.callbackManager == callbackManager) {
            this.callbackManager = null;
            this.callback = null;
        }
    }

    /** Every behaviour logs in the same way here. */
    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        return this;
    }

    /** The registered callback gets the new token on the main thread. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String userId = deviceUserId(activity);
        mainHandler.post(() -> {
            AccessToken token = new AccessToken(userId, permissions);
            AccessToken.setCurrentAccessToken(token);
            FacebookCallback<LoginResult> registered = callback;
            if (registered != null) registered.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** The device's user: an id made on the first login and kept. */
    private static String deviceUserId(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("com.facebook.login.stand-in", Activity.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = String.valueOf(100000000000000L + (new SecureRandom().nextLong() & Long.MAX_VALUE) % 900000000000000L);
            prefs.edit().putString("user_id", userId).apply();
        }
        return userId;
    }
}
