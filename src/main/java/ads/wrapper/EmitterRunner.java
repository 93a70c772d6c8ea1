package ads.wrapper;

import app.privatra.ConditionalErrorLogger;
import app.privatra.LanviTecFactory;
import app.privatra.LanviTecManager;
import app.config4.ConfigModule;
import iv.a_2;
import uw.l_2;

/**
 * kind 0 needs a target that is both a dv.b_2 and an nv.b_2.a_2. Any other kind needs a
 * LanviTecManager.
 */
public final class EmitterRunner implements a_2 {
    public final int kind;
    public final Object target;

    public EmitterRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                dv.b_2 emitter = (dv.b_2) this.target;
                l_2.f(emitter, "$emitter");
                ((nv.b_2.a_2) emitter).b();
                return;
            }
            default: {
                LanviTecManager manager = (LanviTecManager) this.target;
                LanviTecFactory companion = LanviTecManager.FACTORY;
                l_2.f(manager, "this$0");
                ConfigModule.instance.getClass();
                // started is set before refresh(false), so it stays true even if refresh throws.
                manager.started = true;
                cw.a_2.i(manager.refresh(false), ConditionalErrorLogger.INSTANCE, null, 2);
                return;
            }
        }
    }
}
