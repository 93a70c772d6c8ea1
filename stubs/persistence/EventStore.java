// Stand-in for Firebase datatransport's SQLite event store as app/dispatch calls it: its logger, its default payload encoding, a step run on a query's rows, its wall clock, and the count of dropped events per log source and reason.
package persistence;

import java.util.HashMap;
import java.util.Map;
import encoding.Encoding;
import logging.Logger;
import metrics.DroppedEvent;
import timing.TimeSource;

public class EventStore {
    public static final Logger LOG = Logger.INSTANCE;
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public interface Operation<T, U> {
        U apply(T input);
    }

    /** The store's wall clock. */
    public final TimeSource clock = System::currentTimeMillis;

    public final Map<String, Long> droppedEvents = new HashMap<>();

    public synchronized void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long before = droppedEvents.get(key);
        droppedEvents.put(key, (before == null ? 0 : before) + count);
    }
}
