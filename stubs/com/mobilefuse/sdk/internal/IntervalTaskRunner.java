// Stand-in for the MobileFuse SDK's interval task runner: each tick runs its task once.
package com.mobilefuse.sdk.internal;

public class IntervalTaskRunner {
    public final Runnable task;
    public int ticks;

    public IntervalTaskRunner(Runnable task) {
        this.task = task;
    }

    public static void a(IntervalTaskRunner runner) {
        runner.ticks++;
        runner.task.run();
    }
}
