// Stand-in for Firebase components' lazy set as app/async reads it: the providers kept until the values are resolved, then the values.
package components;

import java.util.HashSet;
import java.util.Set;
import javax.inject.Provider;

public final class LazySet {
    public volatile Set<Object> values;
    public final Set<Provider> providers = new HashSet<>();
}
