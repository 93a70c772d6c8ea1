/*
 * Runs one upload attempt for a job. Under the guard it first runs a CallbackDelegate over the
 * event store, then checks connectivity. If online it uploads with the current attempt number; if
 * offline it schedules a retry with the next one. If the guard is unavailable the retry is
 * reported directly, and in every case the completion runs afterwards.
 */
package work.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.dispatch.CallbackDelegate;
import com.google.android.datatransport.runtime.scheduling.EventUploader;

import app.metrics.encoders.AutoDeliveryContext;
import app.metrics.encoders.DeliveryContext;
import persistence.EventQueueStore;
import sync.CriticalSectionGuard;
import sync.GuardUnavailableException;

public final class RetryRunnable implements Runnable {
    public final EventUploader scheduler;
    public final DeliveryContext job;
    public final int attempt;
    public final Runnable completion;

    public RetryRunnable(EventUploader scheduler, AutoDeliveryContext job, int attempt, Runnable completion) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
        this.completion = completion;
    }

    @Override
    public final void run() {
        try {
            CriticalSectionGuard guard = this.scheduler.guard;
            EventQueueStore store = this.scheduler.eventStore;
            guard.runGuarded(new CallbackDelegate(store));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.scheduler.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and counts as offline, the same
            // as a network that is not connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // Offline: schedule another attempt instead of uploading now.
                this.scheduler.guard.runGuarded(new RetryAfterFailure(this.scheduler, this.job, this.attempt));
            } else {
                this.scheduler.upload(this.job, this.attempt);
            }
        } catch (GuardUnavailableException e) {
            // Calls onRetry with attempt + 1 directly, without the guard, which is what
            // RetryAfterFailure does under the guard.
            this.scheduler.schedulingListener.onRetry(this.job, this.attempt + 1);
        } finally {
            // Runs in finally, so it follows an upload, an offline retry, a guard failure or any
            // other exception.
            this.completion.run();
        }
    }
}
