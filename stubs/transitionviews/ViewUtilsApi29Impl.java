// Stand-in for androidx.transition's package-private ViewUtilsApi29, as views/ViewUtils picks it from API 29.
package transitionviews;

import android.view.View;

public class ViewUtilsApi29Impl extends ViewUtilsApi23Impl {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
