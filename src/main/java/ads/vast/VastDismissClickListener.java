/*
 * Routes any click to y() on the wrapped VastView and ignores which view was clicked.
 */
package ads.vast;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastDismissClickListener implements View.OnClickListener {
    public final VastView view;

    public VastDismissClickListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.y();
    }
}
