/*
 * Wraps a Kotlin function that returns Boolean as an RxJava Predicate, with kinds 0 to 6 and the
 * default all running the same check-then-invoke steps. Intrinsics.checkNotNullParameter throws
 * NullPointerException if the stored function is null. Otherwise the result is cast to Boolean and
 * unboxed, so a non-Boolean result throws ClassCastException and a null result throws
 * NullPointerException.
 */
package app.ads3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class WrapperPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public WrapperPredicate(int i10, Function1 function1) {
        this.kind = i10;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Read once before the switch; the field is final, so every call uses the reference given
        // to the constructor.
        Function1 tmp0 = this.function;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 3:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
        }
    }
}
