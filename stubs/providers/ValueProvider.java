// Stand-in for javax.inject.Provider (Dagger's provider, not on the build's class path), as the inject/ pieces call it.
package providers;

public interface ValueProvider<T> {
    T get();
}
