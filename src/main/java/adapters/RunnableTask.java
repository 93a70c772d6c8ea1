/*
 * RxJava Action that does one of two jobs, chosen by the int given to the constructor. With 0, it
 * installs a CrashHandler for a StabilityMonitor as the default uncaught-exception handler. Any
 * other value emits a ConsentManager2's next step into its step subject.
 */
package adapters;

import io.reactivex.functions.Action;
import consent5.ConsentManager2;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements Action {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object owner;

    public /* synthetic */ RunnableTask(Object obj, int i8) {
        this.$r8$classId = i8;
        this.owner = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (this.$r8$classId != 0) {
            ConsentManager2 this$0 = (ConsentManager2) this.owner;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.stepSubject.emit(this$0.nextStep());
            return;
        }
        StabilityMonitor this$02 = (StabilityMonitor) this.owner;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // The current default is read first and wrapped, so crashes still reach it after the new
        // handler records its snapshot; each run adds another layer of wrapping around whatever is
        // installed.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this$02, defaultUncaughtExceptionHandler));
    }
}
