// Stand-in for the explorestack IAB utils' closeable overlay, as far as its listener goes (the countdown's end and the close click).
package app.ui.overlay;

public interface CloseableOverlay {
    /** The listener told of the close click, or null when none is set. */
    Listener getListener();

    interface Listener {
        void onCountdownFinished();

        void onCloseClick();
    }
}
