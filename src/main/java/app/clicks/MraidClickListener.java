/*
 * Picks a click action by type. Type 0 closes the consent manager held by the consent fragment's
 * view model, and any other value passes the target and clicked view to MRAIDView.b. The target
 * must be of the class the chosen branch casts to.
 */
package app.clicks;

import android.view.View;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidClickListener implements View.OnClickListener {
    private final Object target;
    private final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((ConsentRequestFragment) target).getViewModel().getConsentManager().close();
                return;
            default:
                MRAIDView.b((MRAIDView) target, view);
                return;
        }
    }

    public MraidClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
