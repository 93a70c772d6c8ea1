/*
 * Marker subtype of Provider that ScopedProvider accepts for caching.
 */
package inject;

import javax.inject.Provider;

public interface ScopedProviderType<T> extends Provider<T> {
}
