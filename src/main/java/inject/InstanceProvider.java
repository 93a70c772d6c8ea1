/*
 * Provider that returns the one instance passed to its constructor on every get.
 */
package inject;

public final class InstanceProvider<T> implements ScopedProviderType<T> {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override // javax.inject.Provider
    public final T get() {
        return this.instance;
    }
}
