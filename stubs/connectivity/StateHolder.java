// Stand-in for an ad SDK's internal network-state holder: the current state (pending until the first check) and the listeners added while pending.
package connectivity;

import java.util.ArrayList;
import java.util.List;
import netstate.ListenerRegistry;
import netstate.PendingState;
import netstate.StateListener;

public final class StateHolder {
    public ListenerRegistry state = new PendingState();
    public final List<StateListener> pendingListeners = new ArrayList<>();
}
