// Stand-in for Smaato's lifecycle of any lifecycle source: its observers, and the lambdas that tell one of them an event.
package com.smaato.sdk.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleAdapter extends Lifecycle {
    public final List<Observer> observers = new ArrayList<>();

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public static void a(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void b(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void d(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onPause(lifecycle);
    }

    public static void e(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void f(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
