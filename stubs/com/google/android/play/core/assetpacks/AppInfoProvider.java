// Stand-in for Play asset delivery's reader of the app's own package (its name and version), as consent/MetadataProvider makes it.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AppInfoProvider {
    public final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }
}
