// Stand-in for Smaato's browser cookie sync: whether cookies are being synced and when they were last written.
package com.smaato.sdk.core.browser;

import android.webkit.CookieManager;

public class SmaatoCookieManager {
    public boolean syncing;
    public long lastFlushMillis;

    public void startSync() {
        syncing = true;
    }

    public void stopSync() {
        syncing = false;
    }

    public void forceCookieSync() {
        CookieManager.getInstance().flush();
        lastFlushMillis = System.currentTimeMillis();
    }
}
