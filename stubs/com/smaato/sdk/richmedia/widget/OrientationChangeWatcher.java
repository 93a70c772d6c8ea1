// Stand-in for Smaato's watcher of screen orientation changes.
package com.smaato.sdk.richmedia.widget;

public class OrientationChangeWatcher {
    public Listener listener;

    public interface Listener {
        void onOrientationChange();
    }
}
