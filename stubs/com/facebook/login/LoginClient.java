// Stand-in for the Facebook SDK's login client, as far as its login request goes: a sign-in stand-in.
package com.facebook.login;

import android.os.Bundle;

public class LoginClient {
    public static class Request {
        /** What the token step answered for this request, once it has answered. */
        public Bundle tokenResult;
    }
}
