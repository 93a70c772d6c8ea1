// Stand-in for Play Core's task outcome, as consent/ListenerNotifier reports it to a completion listener.
package results;

public enum ShortcutResult {
    SUCCESS
}
