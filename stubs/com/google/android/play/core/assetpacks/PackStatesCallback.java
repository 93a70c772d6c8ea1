// Stand-in for Play asset delivery's callback of the pack-states call to the Play Store service, with the app version the
// states are for and the status corrector applied to them.
package com.google.android.play.core.assetpacks;

import tasks.CompletionSource;

public final class PackStatesCallback extends SessionTaskBase {
    public final String appVersion;
    public final int versionCode;
    public final VendorMapper statusResolver;

    public PackStatesCallback(SessionManager manager, CompletionSource source, String appVersion, int versionCode, VendorMapper statusResolver) {
        super(manager, source);
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.statusResolver = statusResolver;
    }
}
