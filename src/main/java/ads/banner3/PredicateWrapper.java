/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate, so a Kotlin lambda that returns a
 * Boolean can be used wherever Rx expects a Predicate, such as a filter. The kind field picks a
 * switch branch, but every branch, including default, runs the same steps. Each one checks that
 * the wrapped function is not null, invokes it with the tested object and unboxes the Boolean
 * result.
 */
package ads.banner3;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateWrapper implements Predicate {
    public final int kind;
    /**
     * The wrapped function's result is cast to Boolean and unboxed, so it must return a non-null
     * Boolean. Any other result makes test throw a ClassCastException, and a null result makes it
     * throw a NullPointerException.
     */
    public final Function1 predicate;

    public PredicateWrapper(int kind, Function1 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Any kind value, inside or outside 0 to 9, gives the same result, because every branch is
        // identical.
        switch (kind) {
            case 0:
                // The check throws if the wrapper was built with a null function, before any
                // invocation is attempted.
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 1:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 2:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 3:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 4:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 5:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 6:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 7:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 8:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            case 9:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(predicate, "$tmp0");
                return ((Boolean) predicate.invoke(obj)).booleanValue();
        }
    }
}
