/*
 * Stores one object d and one int c, and acts as one of two callbacks. As an accessibility command
 * it moves a SideSheetBehavior to state c. As the other callback it forwards d, c and its argument
 * to the static a_2.S. Each method casts d to its own target type, so an instance works only
 * through the interface it was built for.
 */
package com.applovin.exoplayer2.a;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.lang.ref.Reference;

public final class a0_2 implements com.applovin.exoplayer2.l.p_2.a_2, AccessibilityViewCommand {
    public final Object d;
    public final int c;

    public a0_2(Object obj, int i) {
        this.d = obj;
        this.c = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.d;
        int state = this.c;
        // Calling getClass() on a null behaviour throws NullPointerException here, before any
        // state check runs.
        behavior.getClass();
        // The two states are rejected; for example c = 2 throws with the message "STATE_SETTLING
        // should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(new StringBuilder("STATE_").append(state == 1 ? "DRAGGING" : "SETTLING").append(" should not be set externally.").toString());
        }
        Reference reference = behavior.n;
        // If there is no sheet view, or it has been collected, the state is applied at once
        // through b.
        if (reference == null || reference.get() == null) {
            behavior.b(state);
        } else {
            View sheetView = (View) behavior.n.get();
            SheetStateRunnable task = new SheetStateRunnable(behavior, state);
            ViewParent parent = sheetView.getParent();
            // Defer until the pending layout pass has run.
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(sheetView)) {
                sheetView.post(task);
            } else {
                task.run();
            }
        }
        // Reports the command as handled whenever no exception was thrown.
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.S((b_2.a_2) this.d, this.c, (b_2) obj);
    }
}
