/*
 * Serves two roles. As a predicate it runs the stored function on an item and unboxes the Boolean
 * it returns, with kind choosing among branches that all behave alike. As an activity result
 * callback it passes the stored function and the ActivityResult to LoginFragment.c. The function
 * is read once before the switch, so every branch uses that same reference.
 */
package app.ads3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.login.LoginFragment;

import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements iv.g, ActivityResultCallback {
    public final int kind;
    public final Function1 function;

    public LoginResultHandler(int i10, Function1 function1) {
        this.kind = i10;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 tmp0 = this.function;
        switch (this.kind) {
            case 0:
                uw.l_2.f(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 1:
                uw.l_2.f(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 2:
                uw.l_2.f(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 3:
                uw.l_2.f(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            default:
                uw.l_2.f(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The incoming object is cast to ActivityResult, so registering this callback for any
        // other result type throws ClassCastException.
        LoginFragment.c(this.function, (ActivityResult) obj);
    }
}
