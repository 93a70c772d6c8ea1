// Stand-in for the Zendesk SDK's internal logger, as net/ixleza/SafeCallback calls it: writes to the Android log.
package logging;

import android.util.Log;

import net.ixleza.NetworkError;

public final class ErrorLogger {
    public static final String TAG = "Zendesk";

    public static void logMessage(String message) {
        Log.w(TAG, message);
    }

    public static void logError(NetworkError error) {
        if (error == null) {
            Log.e(TAG, "Network error: null");
        } else {
            Log.e(TAG, "Network error " + error.getStatus() + " (" + error.getReason() + "): " + error.getDescription() + " at " + error.getUrl());
        }
    }
}
