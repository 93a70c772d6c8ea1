package analytics2;

import tw.l_2;

import app.privatra.LanviTecManager;

public final class ConsumerAdapter implements iv.e_2 {
    public final int kind;
    public final l_2 function;

    public ConsumerAdapter(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Only kind 13 touches the companion. Every kind then calls the function once and ignores
        // its result.
        if (kind == 13) {
            // Reading the companion loads LanviTecManager before the call
            LanviTecManager.Companion companion = LanviTecManager.Companion;
        }
        function.invoke(o);
    }
}
