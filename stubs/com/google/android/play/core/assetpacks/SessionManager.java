// Stand-in for Play asset delivery's service client, as the asset-pack tasks in consent/ read it: the app's package and
// version, the main and keep-alive connections to the Play Store service, and the bundles its calls carry.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import common.Logger2;

public final class SessionManager {
    public static final Logger2 logger = new Logger2("AssetPackServiceImpl");
    public final String packName;
    public final String appVersion;
    public final int versionCode;
    public final PackConnection connection = new PackConnection();
    public final PackConnection keepAliveConnection = new PackConnection();

    public SessionManager(Context context) throws PackageManager.NameNotFoundException {
        packName = context.getPackageName();
        PackageInfo info = context.getPackageManager().getPackageInfo(packName, 0);
        appVersion = info.versionName;
        versionCode = info.versionCode;
    }

    /** The extras of a call: none beyond its request. */
    public static Bundle getExtras() {
        return new Bundle();
    }

    public static ArrayList<String> toArrayList(Collection<String> packNames) {
        return new ArrayList<>(packNames);
    }

    /** Pack name to installed version, as a bundle of longs. */
    public static Bundle toBundle(Map<String, ? extends Number> versions) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends Number> entry : versions.entrySet()) {
            bundle.putLong(entry.getKey(), entry.getValue().longValue());
        }
        return bundle;
    }
}
