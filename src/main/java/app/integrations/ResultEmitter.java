package app.integrations;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import reactive.AdEmitter;

import identification.IdentificationModule;

import intrinsics.Kotlin;

import single.EmitterSingle;

/**
 * Passes a completed task's result to the emitter as a success.
 */
public final class ResultEmitter implements OnCompleteListener {

    public final AdEmitter emitter;

    public ResultEmitter(EmitterSingle.Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {

        AdEmitter adEmitter = this.emitter;

        Kotlin.checkNotNullParameter(adEmitter, "$emitter");

        Kotlin.checkNotNullParameter(task, "it");

        // getResult throws for a failed or cancelled task, so only a successful task reaches
        // onSuccess.
        Object result = task.getResult();

        // A null result throws here, before the emitter sees it.
        Kotlin.checkNotNull(result);

        ((EmitterSingle.Emitter) adEmitter).onSuccess(result);

        IdentificationModule identificationModule = IdentificationModule.INSTANCE;

        String id = (String) task.getResult();

        identificationModule.getClass();

        return;
    }
}
