// Stand-in for Smaato's image ad view and its click lambda.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.view.View;

public class ImageAdContentView {
    public static void a(View.OnClickListener listener, View view) {
        listener.onClick(view);
    }
}
