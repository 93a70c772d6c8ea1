// Stand-in for the Mintegral SDK's internal screen-size helper: dp to pixels with a context's display density.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class ad_2 {
    private ad_2() {
    }

    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
