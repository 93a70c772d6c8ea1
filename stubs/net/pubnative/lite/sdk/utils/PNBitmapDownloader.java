// Stand-in for PubNative HyBid's bitmap downloader: it keeps the bitmap a download delivered.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {
    public Bitmap bitmap;

    public static void a(PNBitmapDownloader downloader, Bitmap bitmap) {
        downloader.bitmap = bitmap;
    }
}
