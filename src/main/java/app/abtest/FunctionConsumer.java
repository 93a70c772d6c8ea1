/*
 * Bridges an Rx-style Consumer to a Kotlin Function1, so one class can serve many call sites told
 * apart by an integer kind. accept switches on the kind. For every kind except 14, it checks that
 * the function is non-null and invokes it with the value; kinds 1 and 15 first read a companion
 * object. Kind 14 hands the function and the value to QuickActionManager.consumeEvent instead. The
 * function's return value is always discarded.
 */
package app.abtest;

import app.ads3.AdsModule;
import com.lorrafen.quickaction.QuickActionManager;
import component.ComponentHolder;
import functions.Function1;
import runtime.Kotlin;
import rxfunctions.Consumer;

/**
 * Consumer that hands every value to a Kotlin function; the kind tells the call sites apart.
 */
@SuppressWarnings("unchecked")
public final class FunctionConsumer implements Consumer {

    /**
     * Raw Function1 with no type arguments; accept ignores its result, so only its side effects
     * count.
     */
    public final Function1 function;
    /**
     * Fixed at construction. Values 0 to 15 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;
    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Function1 action;
        switch (this.kind) {
            case 0:
                action = this.function;
                // The check throws before invoking if the function is null, so a null function
                // fails on the first value, not at construction.
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 1:
                action = this.function;
                // touches the companion so that the module class is initialized
                AdsModule.AdsModuleSingleton companion = AdsModule.Companion;
                // The companion is read before the null check, so the class initialization happens
                // even when the function is null.
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 2:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
           case 3:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 4:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 5:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 6:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 7:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 8:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 9:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 10:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 11:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 12:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            case 13:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
	case 14:
	   // Kind 14 has no null check here; any check or invocation is left to consumeEvent, which
	   // gets the function and the value unchanged.
	   QuickActionManager.consumeEvent((Function1) this.function, value);
           // return instead of break; nothing follows the switch, so both end the call the same
           // way.
           return;
	case 15:
                action = this.function;
                // touches the companion so that the holder class is initialized
                ComponentHolder.Companion holder = ComponentHolder.companion;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
            // Any kind outside 0 to 15, including negatives, lands here and behaves exactly like
            // kind 0, so an unexpected kind never throws from the switch itself.
            default:
                action = this.function;
                Kotlin.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                break;
        }

    }
}
