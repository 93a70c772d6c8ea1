/*
 * Click listener that passes a close tap to the overlay's listener, which is read at the moment of
 * the click.
 */
package app.ui.overlay;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final CloseableOverlay owner;

    public CloseClickListener(CloseableOverlay overlayView) {
        this.owner = overlayView;
    }

    @Override
    public final void onClick(View view) {
        CloseableOverlay.Listener closeListener = this.owner.getListener();
        // When no listener is set, the tap is ignored.
        if (closeListener != null) {
            closeListener.onCloseClick();
        }
    }
}
