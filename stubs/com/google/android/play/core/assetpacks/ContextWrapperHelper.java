// Stand-in for Play asset delivery's module that holds the app context, as consent/ContextProvider reads it.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class ContextWrapperHelper {
    public final Context context;

    public ContextWrapperHelper(Context context) {
        this.context = context;
    }
}
