// Stand-in for Play Core's provider helpers, as consent/TestingAwareProvider calls them.
package common;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    /** The provider's value, asked for once, when first needed. */
    public static LazyValue wrap(ValueProvider provider) {
        return provider instanceof LazyValue ? (LazyValue) provider : new LazyValue(provider);
    }
}
