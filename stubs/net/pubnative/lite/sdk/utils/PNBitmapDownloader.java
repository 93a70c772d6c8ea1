// Stand-in for PubNative HyBid's bitmap downloader: it keeps the bitmap a download delivered, or its error.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {
    public Bitmap bitmap;
    public Exception error;

    public static void a(PNBitmapDownloader downloader, Bitmap bitmap) {
        downloader.bitmap = bitmap;
    }

    public static void b(PNBitmapDownloader downloader, Exception error) {
        downloader.error = error;
    }
}
