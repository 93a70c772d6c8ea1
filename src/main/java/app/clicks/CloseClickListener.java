/*
 * Routes a click to one of three close actions by type. Type 0 closes through the consent fragment
 * view model's navigator, and type 1 passes the target and view to ClosableView.a. Any other value
 * passes them to CloseableContainer.a. The target must match the type the chosen branch casts it
 * to, or onClick throws ClassCastException.
 */
package app.clicks;

import android.view.View;

import com.smaato.sdk.richmedia.widget.ClosableView;

import net.pubnative.lite.sdk.views.CloseableContainer;

public final class CloseClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((ConsentRequestFragment) target).getViewModel().navigator.close();
                return;
            case 1:
                ClosableView.a((ClosableView) target, view);
                return;
            default:
                CloseableContainer.a((CloseableContainer) target, view);
                return;
        }
    }

    public CloseClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
