// Stand-in for Play asset delivery's local pack storage: packs extracted under the app's files folder, one folder per app version.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import consent.AppVersionCache;

public final class PackCache {
    public final Context context;
    public final AppVersionCache appVersion;

    public PackCache(Context context, AppVersionCache appVersion) {
        this.context = context;
        this.appVersion = appVersion;
    }

    /** The folder of the pack for this app version, or null when no such pack is on the device. */
    public String getPack(String packName) throws IOException {
        File packs = new File(context.getFilesDir(), "assetpacks");
        File dir = new File(new File(packs, packName), String.valueOf(appVersion.getVersionCode()));
        return dir.isDirectory() ? dir.getCanonicalPath() : null;
    }

    /** Makes room for one chunk of a session's slice and gives its file, where the chunk is written once transferred. */
    public File requestChunk(int sessionId, int chunkNumber, String sliceId) {
        File slice = new File(new File(new File(context.getFilesDir(), "assetpacks/_sessions"), String.valueOf(sessionId)), sliceId);
        slice.mkdirs();
        return new File(slice, String.valueOf(chunkNumber));
    }
}
