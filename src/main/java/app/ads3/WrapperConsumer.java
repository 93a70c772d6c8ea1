/*
 * Adapts a Kotlin function to a consumer interface so that a lambda can receive each item of a
 * stream. accept reads the stored function once, and every branch of the switch on kind then runs
 * the same two steps as the default: the function goes through the same check call and is then
 * invoked with the item, its return value dropped. Kinds 13 and 14 first read a static singleton,
 * BillingPlugin.INSTANCE or ConfigModule.Companion, which makes the JVM initialise that class, but
 * nothing from it reaches the function.
 */
package app.ads3;

import com.lorrafen.billing.unity.BillingPlugin;

import config.ConfigModule;
import kotlin.jvm.functions.Function1;

public final class WrapperConsumer implements iv.e_2 {
    /**
     * Separates call sites. Values 0 to 18 have their own case and every other value takes
     * default, with the same effect on the item.
     */
    public final int kind;
    public final Function1 function;

    public WrapperConsumer(int i10, Function1 function1) {
        this.kind = i10;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 tmp0 = this.function;
        switch (this.kind) {
            case 0:
                uw.l_2.f(tmp0, "$tmp0");
                // Exceptions thrown by the function are not caught here; they propagate out of
                // accept to its caller.
                tmp0.invoke(obj);
                return;
            case 1:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 2:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 3:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 4:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 5:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 6:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 7:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 8:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 9:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 10:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 11:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 12:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 13: {
                BillingPlugin billingPlugin = BillingPlugin.INSTANCE;
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 14: {
                ConfigModule.Companion companion = ConfigModule.Companion;
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 15:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 16:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 17:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 18:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            default:
                uw.l_2.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
        }
    }
}
