// Stand-in for the explorestack IAB utils' closeable overlay, as far as its listener goes (the countdown's end and the close click).
package app.ui.overlay;

public interface CloseableOverlay {
    interface Listener {
        void onCountdownFinished();

        void onCloseClick();
    }
}
