// Stand-in for BidMachine's ad view: a plain View.
package io.bidmachine;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private Object listener;

    public AdView(Context context) {
        super(context);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
