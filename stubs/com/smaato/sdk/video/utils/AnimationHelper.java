// Stand-in for Smaato's view animation helper.
package com.smaato.sdk.video.utils;

import android.view.View;

public class AnimationHelper {
    public void hideWithAnim(View view) {
        view.animate().alpha(0f).withEndAction(() -> view.setVisibility(View.GONE));
    }
}
