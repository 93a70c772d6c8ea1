/*
 * Memoizing provider that calls its delegate once and caches the result, using double-checked
 * locking on volatile fields. After the first get, the delegate is dropped, and later calls return
 * the cached value without locking.
 */
package inject;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(ScopedProviderType<T> provider) {
        delegate = provider;
    }

    public static <T> Provider<T> of(ScopedProviderType<T> provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider<>(provider);
    }

    public static void checkRecursion(Object obj, Object obj2) {
        // A recursive get inside delegate.get may store a value first. The outer call accepts the
        // same object but fails if it produced a different one.
        if ((obj != UNINITIALIZED) && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
    }

    @Override // javax.inject.Provider
    public final T get() {
        T result = (T) this.value;
        Object obj = UNINITIALIZED;
        if (result == obj) {
            synchronized (this) {
                result = (T) this.value;
                if (result == obj) {
                    result = this.delegate.get();
                    checkRecursion(this.value, result);
                    this.value = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
