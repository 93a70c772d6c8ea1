/*
 * Forwards every key event seen on a view to BaseBehavior.handleKeyEvent with the stored child and
 * app bar. It returns false, so the event is never consumed and normal key dispatch carries on.
 */
package appbar.behavior;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListener implements View.OnKeyListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View child;
    public final AppBarLayout appBarLayout;

    public KeyListener(final AppBarLayout.BaseBehavior behavior, final View child,
                       final AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.child = child;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        View child = KeyListener.this.child;
        AppBarLayout appBarLayout = KeyListener.this.appBarLayout;
        AppBarLayout.BaseBehavior.handleKeyEvent(keyEvent, child, appBarLayout);
        return false;
    }
}
