/*
 * A touch listener that passes each touch to a view group chosen by kind and returns that call's
 * result as the consumed flag: kind 0 calls TouchHelper.handleTouch, and other kinds call y.c.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.media.y;

// Forwards touch events to the view group selected by kind.
public final class TouchListener
    implements View.OnTouchListener
{

    /**
     * The view group must be a TouchHelper for kind 0 and a y otherwise; the cast happens on each
     * touch, so a mismatch fails at the first event.
     */
    public TouchListener(ViewGroup viewgroup, int i)
    {
        kind = i;
        target = viewgroup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        switch (kind)
        {
        case 0: // '\0'
            return TouchHelper.handleTouch((TouchHelper)target, view, motionevent);

        default:
            return y.c((y)target, view, motionevent);
        }
    }

    public final int kind;
    public final ViewGroup target;
}
