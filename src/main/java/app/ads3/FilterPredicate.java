/*
 * Adapts a Kotlin function that returns Boolean into an RxJava Predicate. test switches on the
 * stored kind, but every branch checks that the function is non-null and returns its result
 * unboxed, so kinds 0 to 3 and the default behave alike. The function's result must be a non-null
 * Boolean: any other type throws ClassCastException, and a null result throws NullPointerException
 * when unboxed.
 */
package app.ads3;

import java.util.LinkedHashSet;

import ads.wrapper.AdNetworkInitRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class FilterPredicate implements Predicate {
    public final Function1 function;
    public final int kind;

    public FilterPredicate(int i10, Function1 function1) {
        this.kind = i10;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            }
            case 1: {
                Function1 tmp02 = this.function;
                // Reading AdNetworkInitRegistry.initializedNetworks makes the JVM initialise that
                // class before the call; the set is not consulted by the test.
                LinkedHashSet linkedHashSet = AdNetworkInitRegistry.initializedNetworks;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                return ((Boolean) tmp02.invoke(obj)).booleanValue();
            }
            case 2: {
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return ((Boolean) tmp03.invoke(obj)).booleanValue();
            }
            case 3: {
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                return ((Boolean) tmp04.invoke(obj)).booleanValue();
            }
            default: {
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                return ((Boolean) tmp05.invoke(obj)).booleanValue();
            }
        }
    }
}
