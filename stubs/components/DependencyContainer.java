// Stand-in for Firebase components' ComponentContainer, as the component factories in animation/core and consent call it: the instance registered for a type.
package components;

public interface DependencyContainer {
    <T> T get(Class<T> type);
}
