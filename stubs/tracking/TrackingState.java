// Stand-in for a VAST player's tracking state as app/dispatch reads it: the tracking events already sent.
package tracking;

import java.util.HashSet;
import java.util.Set;

public final class TrackingState {
    public final Set<Object> trackedEvents = new HashSet<>();
}
