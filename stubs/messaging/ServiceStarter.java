// Stand-in for Firebase Messaging's second way to a messaging service when a plain start is refused: it
// hands the intent to the service by starting it again, and says how that went.
package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceStarter {
    /** The result code once the intent reached the service. */
    public static final int DELIVERED = -1;
    /** The result code when it could not be handed over. */
    public static final int FAILED = 500;

    /** Turns a finished dispatch into its result code. */
    public static final Continuation<Void, Integer> RESULT_CODE =
            task -> task.isSuccessful() ? DELIVERED : FAILED;

    private ServiceStarter() {
    }

    public static Task<Void> dispatch(Context context, Intent intent) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            if (context.startService(intent) == null) {
                source.setException(new IllegalStateException("no service for " + intent));
            } else {
                source.setResult(null);
            }
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
