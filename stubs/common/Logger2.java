// Stand-in for Play Core's tagged logger, as the asset-pack pieces in consent/ call it: formats the message and writes it to the Android log.
package common;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = "PlayCore:" + tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public void debug(String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public void warn(Throwable error, String format, Object... args) {
        Log.w(tag, format(format, args), error);
    }

    public void logException(Throwable error, String format, Object... args) {
        Log.e(tag, format(format, args), error);
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
