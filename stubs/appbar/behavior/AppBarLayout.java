// Stand-in for the package-private parts of Material's AppBarLayout that the appbar/behavior listeners reach (the lift-on-scroll listeners, the last window insets, the top inset, BaseBehavior's key handling); it extends the real AppBarLayout.
package appbar.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /** Told each time the lift-on-scroll animation moves the bar's scrim. */
    public interface LiftOnScrollListener {
        void onUpdate();
    }

    public final List<LiftOnScrollListener> liftOnScrollListeners = new ArrayList<>();
    public WindowInsetsCompat lastInsets;

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The top system window inset last applied, 0 before any. */
    public final int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }

    public static class BaseBehavior<T extends AppBarLayout>
            extends com.google.android.material.appbar.AppBarLayout.BaseBehavior<T> {
        public BaseBehavior() {
        }

        public BaseBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * A key that scrolls up expands the bar once the scrolling child is at its top; a key that
         * scrolls down collapses it.
         */
        public static void handleKeyEvent(KeyEvent event, View child, AppBarLayout appBarLayout) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            int code = event.getKeyCode();
            if (code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_PAGE_UP
                    || code == KeyEvent.KEYCODE_MOVE_HOME) {
                if (!child.canScrollVertically(-1)) {
                    appBarLayout.setExpanded(true);
                }
            } else if (code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_PAGE_DOWN
                    || code == KeyEvent.KEYCODE_MOVE_END) {
                appBarLayout.setExpanded(false);
            }
        }
    }
}
