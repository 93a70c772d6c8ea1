// Stand-in for Play Core's task-completion listener (renamed into "execution"), as consent/ListenerNotifier calls it.
package execution;

import results.ShortcutResult;

public interface TaskCallback {
    void onComplete(Task task, ShortcutResult result);
}
