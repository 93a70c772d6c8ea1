package app.fcm;

import com.applovin.exoplayer2.b.z_2;
import com.lorrafen.fcm.TokenManager;
import com.lorrafen.fcm.TokenManager.TokenListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import analytics2.PredicateAdapter;
import fcm.FcmModule;
import ro.e_2;
import uw.l_2;
import w1.i_2;

/**
 * Gets a Task from the FirebaseMessaging instance and routes its result to a TokenListener for
 * tokenManager. Nothing is returned, and the result arrives asynchronously.
 */
public final class FcmTokenRunnable implements iv.a_2 {
    public final TokenManager tokenManager;

    public FcmTokenRunnable(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging;
        Task task;
        TokenManager tokenManager = this.tokenManager;
        l_2.f(tokenManager, "this$0");
        FcmModule.INSTANCE.getClass();
        com.google.firebase.messaging.a_2 registrar = FirebaseMessaging.n;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(e_2.b());
        }
        tp.a_2 instanceIdInternal = firebaseMessaging.b;
        // If the field is set, its task is used. Otherwise a new TaskCompletionSource is completed
        // by work run on the instance's executor.
        if (instanceIdInternal != null) {
            task = instanceIdInternal.b();
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            firebaseMessaging.h.execute(new i_2(5, firebaseMessaging, taskCompletionSource));
            task = taskCompletionSource.getTask();
        }
        // Both listeners hang off the same task, so a failed task never reaches TokenListener.
        Task onFailureListener = task.addOnFailureListener(new z_2(5));
        TokenListener tokenListener = new TokenListener(tokenManager);
        onFailureListener.addOnSuccessListener(new PredicateAdapter(4, tokenListener));
    }
}
