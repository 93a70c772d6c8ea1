// Stand-in for Play Core's internal provider type: what the asset-pack pieces in consent/ build each of their parts with.
package common;

public interface ValueProvider {
    Object get();
}
