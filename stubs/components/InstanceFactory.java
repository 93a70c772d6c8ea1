// Stand-in for Firebase components' ComponentFactory: makes a component's instance from the container that holds its dependencies.
package components;

public interface InstanceFactory {
    Object createInstance(DependencyContainer container);
}
