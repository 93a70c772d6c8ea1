// Stand-in for the Facebook SDK's access token: made by the sign-in stand-in, for a user, with an expiry.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class AccessToken {
    /** How long a token made or refreshed by the stand-in stays valid. */
    private static final long LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(60);

    private static volatile AccessToken current;

    private final String token;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    public AccessToken(String token, String userId, Collection<String> permissions, Date expires) {
        this.token = token;
        this.userId = userId;
        this.permissions = new HashSet<>(permissions);
        this.expires = expires;
    }

    /** A fresh token for the user, valid from now. */
    public AccessToken(String userId, Collection<String> permissions) {
        this(UUID.randomUUID().toString().replace("-", ""), userId, permissions,
            new Date(System.currentTimeMillis() + LIFETIME_MILLIS));
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    /** An expired or missing token can't be refreshed; the user has to log in again. */
    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = current;
            if (token == null) {
                callback.OnTokenRefreshFailed(new FacebookException("No current access token to refresh"));
            } else if (token.isExpired()) {
                callback.OnTokenRefreshFailed(new FacebookException("The current access token is expired"));
            } else {
                AccessToken refreshed = new AccessToken(token.userId, token.permissions);
                current = refreshed;
                callback.OnTokenRefreshed(refreshed);
            }
        });
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }
}
