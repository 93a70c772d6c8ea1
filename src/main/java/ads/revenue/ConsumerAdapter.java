package ads.revenue;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Bridges a Function1 to the reactive Consumer interface; whatever invoke returns is discarded.
 */
public final class ConsumerAdapter implements Consumer {
    // Identifies the call site; every variant forwards to the wrapped function.
    public final int type;
    public final Function1 function;

    public ConsumerAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    @SuppressWarnings("unchecked")
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }
}
