package com.lorrafen.analytics.event;

import android.os.Bundle;

import app.analytics6.EventSink;

/**
 * An analytics event: a name, its params and when it was built. Built with events.CustomEvent.Builder
 * and handed to an EventSink (Analytics) by send.
 */
public interface Event {

    void send(EventSink consumer);

    boolean hasData();

    Bundle getData();

    String getName();

    long getTimestamp();
}
