package ads.revenue;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

/**
 * Bridges a Function1 to the reactive Function interface, returning the wrapped function's result
 * unchanged.
 */
public final class FunctionAdapter implements Function {
    // Identifies the call site; every variant forwards to the wrapped function.
    public final int type;
    public final Function1 function;

    public FunctionAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    @SuppressWarnings("unchecked")
    public final Object apply(Object p0) {
        return this.function.invoke(p0);
    }
}
