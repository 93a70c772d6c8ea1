// Stand-in for Firebase datatransport's client health metrics store, which work/scheduling hands to the uploader.
package persistence;

public interface HealthMetricsStore {
}
