package app.ui.overlay;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final OverlayView owner;

    public CloseClickListener(OverlayView overlayView) {
        this.owner = overlayView;
    }

    @Override
    public final void onClick(View view) {
        OverlayView.CloseListener closeListener = this.owner.closeListener;
        // The close listener is optional, and with none set the click does nothing.
        if (closeListener != null) {
            closeListener.onCloseClick();
        }
    }
}
