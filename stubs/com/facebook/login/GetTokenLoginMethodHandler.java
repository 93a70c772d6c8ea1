// Stand-in for the Facebook SDK's token step of a login (asking the Facebook app for a token): a sign-in stand-in
// that hands the answer on to the request.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {
    /** True while a token request is out. */
    public boolean pending;

    public static void a(GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
        handler.pending = false;
        request.tokenResult = result;
    }
}
