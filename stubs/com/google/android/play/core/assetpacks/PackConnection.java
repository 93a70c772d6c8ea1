// Stand-in for Play asset delivery's connection to the Play Store service: the service, once bound (null before).
package com.google.android.play.core.assetpacks;

import common.PackService;

public final class PackConnection {
    public volatile PackService binder;
}
