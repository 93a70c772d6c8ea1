/*
 * Receives media scanner completion callbacks and hands each scanned file's path and content URI
 * to the MRAID provider.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Argument order is reversed here: URI first, then path.
        MRAIDNativeFeatureProvider.b(uri, path);
    }
}
