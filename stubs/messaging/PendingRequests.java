// Stand-in for Firebase Messaging's request deduplicator as app pieces name it: the requests in flight, by key.
package messaging;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<String, Task<?>> pending = new HashMap<>();
}
