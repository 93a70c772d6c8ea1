// Stand-in for the Facebook SDK's login fragment: its step that receives the login client's result, kept.
package com.facebook.login;

public class LoginFragment {
    public LoginClient.Result result;

    public static void b(LoginFragment fragment, LoginClient.Result result) {
        fragment.result = result;
    }
}
