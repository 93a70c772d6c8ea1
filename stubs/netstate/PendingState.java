// Stand-in for an ad SDK's internal network state before the first check: it keeps the listeners it is given.
package netstate;

import java.util.ArrayList;
import java.util.List;

public final class PendingState implements ListenerRegistry {
    public final List<StateListener> listeners = new ArrayList<>();

    @Override
    public void addListener(StateListener listener) {
        listeners.add(listener);
    }
}
