// Stand-in for Smaato's lifecycle: observers told of the host's lifecycle events (their default bodies are in dispatch.LifecycleObservers).
package com.smaato.sdk.core.lifecycle;

import dispatch.LifecycleObservers;

public abstract class Lifecycle {
    public abstract void addObserver(Observer observer);

    public abstract void removeObserver(Observer observer);

    public interface Observer {
        default void onCreate(Lifecycle lifecycle) {
            LifecycleObservers.onCreate(this, lifecycle);
        }

        default void onStart(Lifecycle lifecycle) {
            LifecycleObservers.onStart(this, lifecycle);
        }

        default void onResume(Lifecycle lifecycle) {
            LifecycleObservers.onResume(this, lifecycle);
        }

        default void onPause(Lifecycle lifecycle) {
            LifecycleObservers.onPause(this, lifecycle);
        }

        default void onStop(Lifecycle lifecycle) {
            LifecycleObservers.onStop(this, lifecycle);
        }

        default void onDestroy(Lifecycle lifecycle) {
            LifecycleObservers.onDestroy(this, lifecycle);
        }
    }
}
