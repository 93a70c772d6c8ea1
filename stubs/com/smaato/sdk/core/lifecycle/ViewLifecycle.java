// Stand-in for Smaato's lifecycle of a view attached to a window: its observers, and the lambdas that tell one of them an event.
package com.smaato.sdk.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ViewLifecycle extends Lifecycle {
    public final List<Observer> observers = new ArrayList<>();

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public static void a(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void b(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }
}
