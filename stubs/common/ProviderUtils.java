// Stand-in for Play Core's provider helpers, as consent/TestingAwareProvider and ComponentProvider call them.
package common;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    /** The provider's value, asked for once, when first needed. */
    public static LazyValue wrap(ValueProvider provider) {
        return provider instanceof LazyValue ? (LazyValue) provider : new LazyValue(provider);
    }

    /** A holder of its own for the provider's value: asked for once, when this holder is first read. */
    public static LazyValue lazy(ValueProvider provider) {
        return new LazyValue(provider);
    }
}
