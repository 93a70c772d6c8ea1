/*
 * Routes any click to y() on the wrapped VastView and ignores the clicked view itself.
 */
package ads.vast;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastFinishClickListener implements View.OnClickListener {
    public final VastView view;

    public VastFinishClickListener(VastView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.y();
    }
}
