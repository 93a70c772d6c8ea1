/*
 * Bridges an RxJava Predicate to a Kotlin Function1 that returns a Boolean, so one class can serve
 * several filter call sites told apart by kind. Cases 0 to 5 and the default all behave alike:
 * each null-checks the function, invokes it with the value and unboxes the result. The kind
 * therefore changes no behaviour.
 */
package app.abtest;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that hands every value to a Kotlin function returning a Boolean; the kind tells the call sites apart.
 */
public final class FunctionPredicate implements Predicate {

    public final Function1 function;
    public final int kind;
    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
    	Function1 action;
        switch (this.kind) {
            case 0:
            	action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The result is cast to Boolean and unboxed. A non-Boolean result throws
                // ClassCastException, and a null result throws NullPointerException.
                return ((Boolean) action.invoke(value));
            case 1:
            	action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return ((Boolean) action.invoke(value));
            case 2:
            	action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return ((Boolean) action.invoke(value));
            case 3:
            	action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return ((Boolean) action.invoke(value));
            case 4:
                action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return ((Boolean) action.invoke(value));
            case 5 :
                action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return ((Boolean) action.invoke(value));
            // Kinds other than 0 to 5, including negatives, arrive here with the same behaviour.
            default:
            	action = this.function;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return ((Boolean) action.invoke(value));

        }
    }
}
