// Stand-in for Unity Ads' SCAR adapter events (what its event handler is told).
package scaradapter;

public final class AdapterEvent {
}
