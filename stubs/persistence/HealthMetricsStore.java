// Stand-in for Firebase datatransport's client health metrics store, which work/scheduling hands to the uploader.
package persistence;

public interface HealthMetricsStore {
    /** Counts events of one log source dropped for one reason. */
    void recordLogEventDropped(long count, pm.c_2.a_2 reason, String logSource);
}
