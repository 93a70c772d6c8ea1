// Stand-in for Play Core's task (renamed into "execution"): a pending result that consent/ListenerNotifier reports as done.
package execution;

public abstract class Task {
}
