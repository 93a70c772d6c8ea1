package analytics2;

import com.google.android.gms.tasks.OnSuccessListener;

import com.lorrafen.fcm.TokenManager;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate, OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public PredicateAdapter(int kind, Function1 function) {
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
