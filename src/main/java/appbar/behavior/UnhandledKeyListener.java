/*
 * Handles key events that no view consumed, which arrive through View.OnUnhandledKeyEventListener,
 * and passes them to BaseBehavior.handleKeyEvent with the stored child and app bar. It returns
 * false, so the event is reported as still unhandled and dispatch continues.
 */
package appbar.behavior;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View child;
    public final AppBarLayout appBarLayout;

    public UnhandledKeyListener(final AppBarLayout.BaseBehavior behavior, final View child,
                                final AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.child = child;
        this.appBarLayout = appBarLayout;
    }

    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        View child = UnhandledKeyListener.this.child;
        AppBarLayout appBarLayout = UnhandledKeyListener.this.appBarLayout;
        AppBarLayout.BaseBehavior.handleKeyEvent(keyEvent, child, appBarLayout);
        return false;
    }
}
