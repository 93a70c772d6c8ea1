/*
 * Adapts a one-argument Kotlin function to the RxJava Function and Predicate interfaces, so the
 * same wrapped lambda can serve as a mapper or as a filter. The stored kind selects a switch
 * branch, but every branch and the fallthrough make the same call, so behavior is identical for
 * any kind value. test unboxes the lambda's result as a Boolean, while apply returns it unchanged.
 */
package adapters2;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;



public final class FunctionPredicateAdapter implements Function, Predicate {
    /**
     * Only chooses a switch branch; no value, listed or not, alters the result.
     */
    public final int kind;
    public final Function1 function;

    public FunctionPredicateAdapter(
            int kind,
            Function1 function
    ) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object p0) {
        switch (kind) {
            // The result must be a Boolean: any other type raises ClassCastException, and a null
            // result raises NullPointerException on unboxing.
            case 0: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 1: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 2: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 3: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 4: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 5: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 6: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 7: return ((Boolean) this.function.invoke(p0)).booleanValue();
            case 8: return ((Boolean) this.function.invoke(p0)).booleanValue();
        }
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }

    @Override
    public Object apply(Object p0) {
        switch (kind) {
            // Returns whatever the lambda produces, including null, with no cast.
            case 0: return this.function.invoke(p0);
            case 1: return this.function.invoke(p0);
            case 2: return this.function.invoke(p0);
            case 3: return this.function.invoke(p0);
            case 4: return this.function.invoke(p0);
            case 5: return this.function.invoke(p0);
            case 6: return this.function.invoke(p0);
            case 7: return this.function.invoke(p0);
            case 8: return this.function.invoke(p0);
            case 9: return this.function.invoke(p0);
            case 10: return this.function.invoke(p0);
            case 11: return this.function.invoke(p0);
        }
        return this.function.invoke(p0);
    }
}
