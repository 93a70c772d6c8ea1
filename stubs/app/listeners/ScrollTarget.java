// Stand-in for an ad SDK's view that follows its window's scrolling, as app/listeners calls it: it counts the scroll changes it is told of.
package app.listeners;

public class ScrollTarget {
    public int scrollChanges;

    public static void handleScroll(ScrollTarget target) {
        target.scrollChanges++;
    }
}
