/*
 * Completes a SingleEmitter from a Play Services Task. A successful task's result is emitted as
 * success, a cancelled task becomes a CancellationException, and a failed, non-cancelled task
 * produces nothing here.
 */
package app.integrations;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import identification.IdentificationModule;

import io.reactivex.SingleEmitter;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class ResultEmitter implements OnCompleteListener {

    public final SingleEmitter emitter;

    public ResultEmitter(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {

        SingleEmitter adEmitter = this.emitter;

        Intrinsics.checkNotNullParameter(adEmitter, "$emitter");

        Intrinsics.checkNotNullParameter(task, "it");

        if (!task.isSuccessful()) {
            // A failure reaches the emitter through the task's failure listener; a cancel has no other path.
            if (task.isCanceled()) {
                // tryOnError is used so that an emitter already disposed or finished drops the
                // error instead of passing it to the global error handler.
                adEmitter.tryOnError(new CancellationException());
            }
            return;
        }

        Object result = task.getResult();

        // Throws for a successful task with a null result, so onSuccess is never given null.
        Intrinsics.checkNotNull(result);

        adEmitter.onSuccess(result);

        IdentificationModule identificationModule = IdentificationModule.INSTANCE;

        String id = (String) task.getResult();

        identificationModule.getClass();

        return;
    }
}
