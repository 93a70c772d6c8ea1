// Stand-in for Smaato's lifecycle of an activity: its observers, and the lambdas that tell one of them an event.
package com.smaato.sdk.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycle extends Lifecycle {
    public final List<Observer> observers = new ArrayList<>();

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public static void a(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void b(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void c(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void d(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onPause(lifecycle);
    }

    public static void e(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void f(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
