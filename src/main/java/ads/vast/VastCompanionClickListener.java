/*
 * Routes clicks into VastView.b, passing the wrapped VastView rather than the view that was
 * clicked.
 */
package ads.vast;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastCompanionClickListener implements View.OnClickListener {
    public final VastView view;

    public VastCompanionClickListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        VastView.b(this.view);
    }
}
