// Stand-in for the Facebook SDK's login behaviours; the sign-in stand-in logs in the same way under each.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
