package app.consent2;


import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin two-argument function to RxJava's BiFunction for zip operators. The kind chosen
 * at construction decides how the result is cast: 0 gives a Boolean, and any value other than 0
 * and 1 gives a List. A result of another type therefore fails with ClassCastException inside
 * apply.
 */
public final class ZipFunction implements BiFunction {
    public final int kind;
    public final Function2 function;

    public ZipFunction(final Function2 function2, final int kind) {
        this.kind = kind;
        this.function = function2;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return (Boolean) this.function.invoke(p0, p1);
            case 1:
                // Its ActivityRecord type exists nowhere and no caller builds kind 1: no cast.
                return this.function.invoke(p0, p1);
            default:
                return (List) this.function.invoke(p0, p1);
        }
    }
}
