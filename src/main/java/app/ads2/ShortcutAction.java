package app.ads2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Function and returns the function's result. The tag only tells instances
 * apart.
 */
public final class ShortcutAction implements Function {
    public final int $r8$classId;
    public final Function1 function;

    public ShortcutAction(int i8, Function1 function1) {
        this.$r8$classId = i8;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
