/*
 * Adapts a Kotlin Function1 that yields a Boolean to an RxJava Predicate. Every branch, cases 0 to
 * 5 and the default, null-checks the function, calls it with the item and unboxes the result, so
 * the int changes nothing about the outcome.
 */
package adapters;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 function;

    /**
     * Ids outside 0 to 5 fall to the default branch, which behaves identically to the numbered
     * ones.
     */
    public /* synthetic */ PredicateAdapter(int i8, Function1 function1) {
        this.$r8$classId = i8;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null return makes the unboxing throw NullPointerException, and a non-Boolean
                // return makes the cast throw ClassCastException; either escapes from test.
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            case 1:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                return ((Boolean) tmp02.invoke(obj)).booleanValue();
            case 2:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return ((Boolean) tmp03.invoke(obj)).booleanValue();
            case 3:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                return ((Boolean) tmp04.invoke(obj)).booleanValue();
            case 4:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                return ((Boolean) tmp05.invoke(obj)).booleanValue();
            case 5:
                Function1 tmp06 = this.function;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                return ((Boolean) tmp06.invoke(obj)).booleanValue();
            default:
                Function1 tmp07 = this.function;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                return ((Boolean) tmp07.invoke(obj)).booleanValue();
        }
    }
}
