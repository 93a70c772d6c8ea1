// Stand-in for an ad SDK's internal network state that takes listeners, as app/dispatch calls it.
package netstate;

public interface ListenerRegistry {
    void addListener(StateListener listener);
}
