package analytics.events2;

import app.analytics6.Analytics;
import app.privatra.LanviTecFactory;
import app.privatra.LanviTecManager;
import iv.e_2;
import tw.l_2;

/**
 * Wraps one action and passes each accepted value straight to it. kind selects a switch branch,
 * but every branch ends in the same invoke, so kind never changes what the action receives.
 */
public final class FunctionConsumer implements e_2 {
    public final int kind;
    public final l_2 action;

    public FunctionConsumer(int n, l_2 function1) {
        this.kind = n;
        this.action = function1;
    }

    /**
     * Any int works for kind. Negative values and values above 15 fall to default, which behaves
     * like the numbered cases. The "$tmp0" call always runs on the action before invoke.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                l_2 function1 = this.action;
                // Reading this static field can initialize the Analytics class before the action
                // runs, if nothing has touched it yet.
                Analytics analytics = Analytics.instance;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 7: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 8: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 9: {
                l_2 function1 = this.action;
                // Like kind 4, but for LanviTecManager: reading FACTORY can trigger its class
                // initialization ahead of the action.
                LanviTecFactory companion = LanviTecManager.FACTORY;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 10: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 11: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 12: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 13: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 14: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 15: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                l_2 function1 = this.action;
                uw.l_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}
