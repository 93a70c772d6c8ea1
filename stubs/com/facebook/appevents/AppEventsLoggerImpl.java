// Stand-in for the Facebook SDK's app events logger implementation, as far as its companion's posted step that flushes a logger's events to the log.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLoggerImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void b(Context context, AppEventsLoggerImpl logger) {
            Log.d("AppEventsLoggerImpl", "flush for " + context.getPackageName());
        }
    }
}
