// Stand-in for Play Core's lazily resolved provider type, as consent/ComponentProvider takes one of its parts.
package common;

public interface LazyProvider extends ValueProvider {
}
