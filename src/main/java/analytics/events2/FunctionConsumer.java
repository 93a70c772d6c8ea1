/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each received value straight to
 * the wrapped function. The kind given at construction selects a switch branch, but every branch
 * does the same null check and call, and kinds 4 and 9 first read a static field. Any kind outside
 * 0 to 15 falls to the default branch, which acts the same way.
 */
package analytics.events2;

import app.analytics6.Analytics;
import app.privatra.LanviTecManager;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    /**
     * Selects the branch; no value is rejected, since unlisted values take the default branch.
     */
    public final int kind;
    /**
     * Invoked once with every accepted value; its return value is discarded.
     */
    public final Function1 action;

    /**
     * Kind comes first here, while EmitterRunner and TaskRunner take the target first.
     */
    public FunctionConsumer(int n, Function1 function1) {
        this.kind = n;
        this.action = function1;
    }

    /**
     * Keeps no state between calls, so one instance can serve repeated emissions.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.action;
                // checkNotNullParameter throws if action is null, so a null function fails on the
                // first accepted value, not at construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Any exception from the function propagates out of accept to the RxJava caller.
                function1.invoke(obj);
                return;
            }
            case 1: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                Function1 function1 = this.action;
                // Reading Analytics.INSTANCE can trigger that class's initialization before the
                // function runs; the local itself is not used.
                Analytics analytics = Analytics.INSTANCE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 7: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 8: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 9: {
                Function1 function1 = this.action;
                // Like kind 4, but for LanviTecManager: reading FACTORY can trigger its class
                // initialization ahead of the action.
                LanviTecManager.LanviTecFactory companion = LanviTecManager.FACTORY;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 10: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 11: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 12: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 13: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 14: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 15: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Taken by any kind not listed above, including negative values and values above 15.
            default: {
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}
