// Stand-in for Smaato's process lifecycle: the first activity started and the last one stopped.
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner {
    public final List<Listener> listeners = new ArrayList<>();
    public Handler handler;

    /** Uses the handler that the events are posted on. */
    public static void b(ProcessLifecycleOwner owner, Handler handler) {
        owner.handler = handler;
    }

    /** Tells the listeners, on the handler, that the first activity started. */
    public static void c(ProcessLifecycleOwner owner, Handler handler) {
        handler.post(() -> {
            for (Listener listener : owner.listeners) {
                listener.onFirstActivityStarted();
            }
        });
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
