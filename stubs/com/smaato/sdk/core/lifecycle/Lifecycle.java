// Stand-in for Smaato's lifecycle: observers told of the host's lifecycle events.
package com.smaato.sdk.core.lifecycle;

public abstract class Lifecycle {
    public abstract void addObserver(Observer observer);

    public abstract void removeObserver(Observer observer);

    public interface Observer {
        default void onCreate(Lifecycle lifecycle) {
        }

        default void onStart(Lifecycle lifecycle) {
        }

        default void onResume(Lifecycle lifecycle) {
        }

        default void onPause(Lifecycle lifecycle) {
        }

        default void onStop(Lifecycle lifecycle) {
        }

        default void onDestroy(Lifecycle lifecycle) {
        }
    }
}
