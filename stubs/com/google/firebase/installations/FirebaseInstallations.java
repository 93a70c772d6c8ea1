// Stand-in for Firebase installations: this app install's Firebase data (the push token) kept on
// the device, which delete() removes.
package com.google.firebase.installations;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseInstallations {
    private final Context context;

    private FirebaseInstallations(Context context) {
        this.context = context;
    }

    public static FirebaseInstallations getInstance() {
        return new FirebaseInstallations(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<Void> delete() {
        context.getSharedPreferences("com.google.firebase.installations", Context.MODE_PRIVATE).edit().clear().commit();
        return Tasks.forResult(null);
    }
}
