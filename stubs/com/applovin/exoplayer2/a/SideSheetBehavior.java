// Stand-in for Material's SideSheetBehavior (com.google.android.material.sidesheet, absent from Material 1.4.0),
// as far as the decompiled accessibility command a0_2 uses it: the sheet view reference and the state setter.
package com.applovin.exoplayer2.a;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet view, once one is attached. */
    public Reference<View> n;
    private int state = STATE_HIDDEN;

    public void attach(View sheet) {
        n = new WeakReference<>(sheet);
    }

    public int getState() {
        return state;
    }

    /** Records the new state, without moving the view. */
    public void b(int state) {
        this.state = state;
    }

    /** Moves the sheet to where the state puts it: in view when expanded, off its right edge when hidden. */
    void settle(View sheet, int state) {
        sheet.setTranslationX(state == STATE_HIDDEN ? sheet.getWidth() : 0f);
        b(state);
    }
}
