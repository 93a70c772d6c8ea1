// Stand-in for Firebase components' ComponentContainer, as the component factories in animation/core and consent call it: the instance registered for a type, and every instance registered for a type.
package components;

import java.util.Set;

public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
