// Stand-in for an InMobi SDK internal visibility tracker (obfuscated in the SDK): it keeps the views that made an impression, with their tags, and the views of its last visibility change.
package com.inmobi.media;

import android.view.View;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ei_2 {
    public static final Map<View, Object> impressed = new WeakHashMap<>();

    public static void b(View view, Object tag) {
        impressed.put(view, tag);
    }

    /** The views of the last visibility change. */
    public List visible;
    public List invisible;

    public static void c(ei_2 tracker, List visible, List invisible) {
        tracker.visible = visible;
        tracker.invisible = invisible;
    }
}
