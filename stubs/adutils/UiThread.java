// Stand-in for the explorestack IAB utils' main-thread handler holder, as app/mraid calls it.
package adutils;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
