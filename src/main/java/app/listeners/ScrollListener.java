/*
 * A scroll listener that hands each ViewTreeObserver scroll change to a target chosen by kind:
 * kind 0 calls ScrollTarget.handleScroll, and any other kind calls ToolTipPopup.a.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.facebook.login.widget.ToolTipPopup;

// Forwards scroll changes to the target selected by kind.
public final class ScrollListener
    implements ViewTreeObserver.OnScrollChangedListener
{

    /**
     * target must be a ScrollTarget for kind 0 and a ToolTipPopup otherwise, or each scroll change
     * throws ClassCastException.
     */
    public ScrollListener(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void onScrollChanged()
    {
        switch (kind)
        {
        case 0: // '\0'
            ScrollTarget.handleScroll((ScrollTarget)target);
            return;

        default:
            ToolTipPopup.a((ToolTipPopup)target);
            break;
        }
    }

    public final int kind;
    public final Object target;
}
