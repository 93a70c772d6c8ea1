// Stand-in for the explorestack IAB utils' browser-click callback, as app/mraid hands it on (no member of it is called there).
package adutils;

public interface BrowserCallback {
}
