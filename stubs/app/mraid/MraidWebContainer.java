// Stand-in for the explorestack IAB MRAID web view container: the view that holds the creative.
package app.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class MraidWebContainer extends FrameLayout {
    public MraidWebContainer(Context context) {
        super(context);
    }
}
