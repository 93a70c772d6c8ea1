package analytics2;

import com.google.android.gms.tasks.OnSuccessListener;

import com.lorrafen.fcm.TokenManager;

import iv.g;

import tw.l_2;

public final class PredicateAdapter implements g, OnSuccessListener {
    public final int kind;
    public final l_2 function;

    public PredicateAdapter(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * The function's return value is ignored here.
     */
    @Override
    public final void onSuccess(Object o) {
        // Reading the companion loads TokenManager before the call
        TokenManager.Companion companion = TokenManager.Companion;
        function.invoke(o);
    }

    /**
     * A non-Boolean result throws ClassCastException, and a null result throws
     * NullPointerException.
     */
    @Override
    public final boolean test(Object o) {
        // Every kind applies the wrapped function the same way
        return (Boolean) function.invoke(o);
    }
}
