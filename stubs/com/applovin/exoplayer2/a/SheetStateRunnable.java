// Stand-in for the runnable that Material's SideSheetBehavior posts to settle its sheet into a new state.
package com.applovin.exoplayer2.a;

import android.view.View;

public final class SheetStateRunnable implements Runnable {
    private final SideSheetBehavior behavior;
    private final int state;

    public SheetStateRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        View sheet = behavior.n == null ? null : behavior.n.get();
        if (sheet != null) {
            behavior.settle(sheet, state);
        } else {
            behavior.b(state);
        }
    }
}
