package inject;

import providers.ValueProvider;

/**
 * Marker type for providers that ScopedProvider.of wraps.
 */
public interface ScopedProviderType<T> extends ValueProvider<T> {
}
