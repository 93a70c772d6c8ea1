/*
 * Zendesk result callback that reports the device's request update count. It posts an
 * ETicketsCountUpdated message on UnityBridgeState.uiHandler: the total count on success, "-1" on
 * error. Nothing is posted while uiHandler is null.
 */
package com.lorrafen.wrappers;

import android.os.Handler;

import net.ixleza.NetworkError;
import net.ixleza.ResultCallback;

import tasks.UnityRunnable;

import java.util.Map;
import java.util.Set;

import plugin.TicketsListener;
import unity.bridge.UnityBridgeState;

import zendesk.support.RequestUpdates;

public final class UpdatesCountCallback extends ResultCallback
{
    public final TicketsListener parent;
    
    public UpdatesCountCallback(final TicketsListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onError(final NetworkError networkError) {
        networkError.getReason();
        this.parent.getClass();
        final Handler handler = UnityBridgeState.uiHandler;
        if (handler != null) {
            // -1 tells the receiver the count couldn't be fetched, which keeps it distinct from a
            // real 0.
            handler.post(new UnityRunnable("ETicketsCountUpdated", "-1"));
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final RequestUpdates requestUpdates = (RequestUpdates)o;
        final Map requestUpdates2 = requestUpdates.getRequestUpdates();
        final Set<Object> keySet = requestUpdates2.keySet();
        final TicketsListener parent = this.parent;
        // For example, three unread updates across all requests post "3".
        final int totalUpdates = requestUpdates.totalUpdates();
        parent.getClass();
        final Handler handler = UnityBridgeState.uiHandler;
        if (handler != null) {
            handler.post(new UnityRunnable("ETicketsCountUpdated", Integer.toString(totalUpdates)));
        }
    }
}
