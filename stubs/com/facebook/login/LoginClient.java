// Stand-in for the Facebook SDK's login client, as far as its login request goes: a sign-in stand-in.
package com.facebook.login;

import android.os.Bundle;

public class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    /** The outcome of one login, which the SDK's listeners only pass on. */
    public static class Result {
    }

    public static class Request {
        /** What the token step answered for this request, once it has answered. */
        public Bundle tokenResult;
    }
}
