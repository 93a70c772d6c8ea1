// Stand-in for Smaato's scheduler that repeats an action at an interval on a handler.
package com.smaato.sdk.richmedia.mraid;

import android.os.Handler;

public class RepeatableActionScheduler {
    private final Handler handler;
    private final long intervalMillis;
    private final Runnable action;

    public RepeatableActionScheduler(Handler handler, long intervalMillis, Runnable action) {
        this.handler = handler;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    public void schedule() {
        handler.postDelayed(action, intervalMillis);
    }
}
