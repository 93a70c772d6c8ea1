/*
 * Uncaught-exception handler that records a memory and thread snapshot in its StabilityMonitor's
 * ad repository, but only while the monitor reports running. It then delegates to the handler that
 * was in place before it, or ends the process with exit status 2 if there was none.
 */
package adapters;

import app.crash.CrashMemoryData;
import device.MemoryInfoKt;
import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured when this handler was installed; null if no default handler existed at that moment.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final StabilityMonitor owner;

    public CrashHandler(StabilityMonitor stabilityMonitor, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.owner = stabilityMonitor;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        StabilityMonitor this$0 = this.owner;
        Thread.UncaughtExceptionHandler defaultHandler2 = this.defaultHandler;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Record memory and thread state before handing the crash on
        if (this$0.getRunning().get()) {
            this$0.getAdRepository().setConfig(new CrashMemoryData(MemoryInfoKt.getRamInfo(this$0.getSessionInfo().context), this$0.getSessionInfo().snapshot()));
            // Thread.activeCount gives an estimate of live threads in the current thread's group,
            // which is the thread running this handler.
            this$0.getAdRepository().setVersion(Thread.activeCount());
        }
        if (defaultHandler2 != null) {
            defaultHandler2.uncaughtException(thread, th);
        } else {
            System.exit(2);
            // System.exit does not return normally, so this throw is reached only if exit
            // unexpectedly returns.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
