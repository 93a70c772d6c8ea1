/*
 * An RxJava Consumer that forwards each accepted value to a stored Kotlin Function1 and discards
 * the result. Every kind, 0 through 13 and any other value, does the same thing: a null check of
 * the function, then invoke. Kind 9 also reads LanviTecManager.FACTORY first. Kind 4 breaks out of
 * the switch and invokes after it, which gives the same effect as the branches that return.
 */
package app.disposal;

import kotlin.jvm.internal.Intrinsics;
import app.privatra.LanviTecManager;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Passes each accepted value to the wrapped function.
public final class ConsumerAction
    implements Consumer
{

    /**
     * The function is not checked at construction, so a null function only surfaces on the first
     * accept, as a NullPointerException from checkNotNullParameter.
     */
    public ConsumerAction(int i, Function1 function1)
    {
        kind = i;
        function = function1;
    }

    @Override
    public final void accept(Object obj)
    {
        // Declared before the switch so that the kind 4 path, which leaves through break, can
        // still use it after the switch.
        Function1 function1;
        switch (kind)
        {
        default:
            function1 = function;
            // Kotlin's checkNotNullParameter throws NullPointerException naming $tmp0 when the
            // function is null, so invoke is never reached with a null function.
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            // Any exception the function throws propagates unchanged to whoever called accept,
            // typically the RxJava pipeline.
            function1.invoke(obj);
            return;

        case 5: // '\005'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 6: // '\006'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 7: // '\007'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 8: // '\b'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 9: // '\t'
            function1 = function;
            // Reading the static factory forces LanviTecManager class initialization before the
            // function runs.
            LanviTecManager.LanviTecFactory crosspromofactory = LanviTecManager.FACTORY;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 10: // '\n'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 11: // '\013'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 12: // '\f'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 13: // '\r'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 0: // '\0'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 1: // '\001'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 2: // '\002'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 3: // '\003'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;

        case 4: // '\004'
            function1 = function;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            break;
        }
        // Only kind 4 reaches here, with function1 already assigned and checked inside its case,
        // so this single call is its invoke.
        function1.invoke(obj);
    }

    /**
     * Only kind 9 behaves differently from the rest; values outside 0 to 13 fall to default, which
     * acts like the numbered cases.
     */
    public final int kind;
    public final Function1 function;
}
