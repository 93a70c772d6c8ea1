/*
 * Wraps a Kotlin function as an RxJava Consumer that passes each value to the function; when kind
 * is 13, it reads the LanviTecManager companion first.
 */
package analytics2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import app.privatra.LanviTecManager;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Other kinds skip the companion read and call the function directly.
        if (kind == 13) {
            // Reading the companion loads LanviTecManager before the call
            LanviTecManager.LanviTecFactory companion = LanviTecManager.FACTORY;
        }
        function.invoke(o);
    }
}
