/*
 * Runs one of two deferred actions as an RxJava Action, chosen by kind: completing a
 * CompletableEmitter, or marking a LanviTecManager identified and starting a config request.
 */
package ads.wrapper;

import app.privatra.ConditionalErrorLogger;
import app.privatra.LanviTecManager.LanviTecFactory;
import app.privatra.LanviTecManager;
import app.config4.ConfigModule;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;

/**
 * kind 0 needs a target that is a CompletableEmitter. Any other kind needs a
 * LanviTecManager.
 */
public final class EmitterRunner implements Action {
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
                // A target whose type does not match kind throws ClassCastException here or at the
                // other cast.
                CompletableEmitter emitter = (CompletableEmitter) this.target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                emitter.onComplete();
                return;
            }
            default: {
                LanviTecManager manager = (LanviTecManager) this.target;
                LanviTecFactory companion = LanviTecManager.FACTORY;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                ConfigModule.INSTANCE.getClass();
                // identified is set before requestConfig(false), so it stays true even if the request throws.
                manager.setIdentified(true);
                // Success values are ignored, errors go to ConditionalErrorLogger.INSTANCE instead
                // of leaving run(), and the returned Disposable is not kept.
                manager.requestConfig(false).subscribe(value -> { }, ConditionalErrorLogger.INSTANCE::invoke);
                return;
            }
        }
    }
}
