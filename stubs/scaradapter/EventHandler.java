// Stand-in for Unity Ads' SCAR adapter event handler.
package scaradapter;

public interface EventHandler<T> {
}
