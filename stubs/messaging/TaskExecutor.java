// Stand-in for the executors Firebase Messaging hands to its task continuations: this one runs each step at once.
package messaging;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
