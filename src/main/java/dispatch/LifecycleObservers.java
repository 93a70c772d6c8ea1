/*
 * Six static methods, one per Lifecycle.Observer stage from create to destroy, each taking the
 * observer and the lifecycle; every body is empty, so any call does nothing and ignores both
 * arguments.
 */
package dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;

// No-op bodies for the Lifecycle.Observer callbacks.
public final class LifecycleObservers {
    public static void onCreate(Lifecycle.Observer instance, Lifecycle lifecycle) {
    }

    public static  void onStart(Lifecycle.Observer instance, Lifecycle lifecycle) {
    }

    public static  void onResume(Lifecycle.Observer instance, Lifecycle lifecycle) {
    }

    public static  void onPause(Lifecycle.Observer instance, Lifecycle lifecycle) {
    }

    public static  void onStop(Lifecycle.Observer instance, Lifecycle lifecycle) {
    }

    public static  void onDestroy(Lifecycle.Observer instance, Lifecycle lifecycle) {
    }
}
