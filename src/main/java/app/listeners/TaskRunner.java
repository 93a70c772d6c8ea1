/*
 * A Runnable that defers one call, chosen by kind, passing the stored target and argument as that
 * call's two inputs. Kinds 0 to 4 go to TouchHelper.handleText, an applovin exoplayer2 class, a
 * NoOpIntentHandler, aj_2.j and ReportingController.a. Every other kind passes a Bitmap to
 * PNBitmapDownloader.a. All casts happen inside run, so wrong types surface on the thread that
 * runs the task.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;

import app.core.NoOpIntentHandler;

import com.inmobi.media.aj_2;
import com.inmobi.media.ht_2;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

// Runs one of several deferred calls, selected by kind, with the stored target and argument.
public final class TaskRunner
    implements Runnable
{

    /**
     * target and argument must match the casts for the chosen kind; nothing is checked here, and a
     * mismatch fails with ClassCastException only when run is called.
     */
    public TaskRunner(int i, Object obj, Object obj1)
    {
        kind = i;
        target = obj;
        argument = obj1;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        default:
            PNBitmapDownloader.a((PNBitmapDownloader)target, (Bitmap)argument);
            return;

        case 0: // '\0'
            TouchHelper.handleText((TouchHelper)target, (String)argument);
            return;

        case 1: // '\001'
            com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2)target, (com.applovin.exoplayer2.c.e_2)argument);
            return;

        case 2: // '\002'
            NoOpIntentHandler intenthandler = (NoOpIntentHandler)target;
            Intent intent = (Intent)argument;
            // getClass() throws NullPointerException if target is null, so a missing handler fails
            // here before invoke is reached.
            intenthandler.getClass();
            intenthandler.invoke(intent);
            return;

        case 3: // '\003'
            aj_2.j((aj_2)target, (ht_2)argument);
            return;

        case 4: // '\004'
            ReportingController.a((ReportingController)target, (ReportingTracker)argument);
            break;
        }
    }

    public final int kind;
    public final Object target;
    public final Object argument;
}
