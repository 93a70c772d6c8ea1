// Stand-in for Play Core's lazy holder: asks its provider on the first get() only, then gives that value again.
package common;

public final class LazyValue implements LazyProvider {
    private ValueProvider provider;
    private Object value;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
