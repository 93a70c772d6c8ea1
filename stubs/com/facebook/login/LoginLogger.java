// Stand-in for the Facebook SDK's login logger: its posted step that logs one login event's parameters.
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

public class LoginLogger {
    public static void a(LoginLogger logger, Bundle parameters) {
        Log.d("LoginLogger", String.valueOf(parameters));
    }
}
