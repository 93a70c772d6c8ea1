// Stand-in for the runnable Firebase's delegating executor hands on, as app/async builds it: runs the task, then completes its future with the outcome.
package work;

import executors.ScheduledTask;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final ScheduledTask.Completer completer;

    public TaskRunnable(int kind, Runnable task, ScheduledTask.Completer completer) {
        this.kind = kind;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            task.run();
            completer.set(null);
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
