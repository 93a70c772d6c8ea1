/*
 * Runs one of three background jobs behind a single Callable, chosen by the int given to the
 * constructor. With 0, it loads the saved state from a StabilityMonitor's ad repository. With 1,
 * it reads the embedded vendor list JSON from a VendorListRepository2's app assets. Any other
 * value writes a UserDataState's pending user id to its session's user-data file. The one Object
 * field holds the target for the chosen job, so the int and the object's type must agree or call()
 * throws ClassCastException.
 */
package adapters;

import android.util.Log;

import consent3.ConsentModule;
import crashutil.CloseUtils;
import intrinsics.Intrinsics;
import animation.core.ShortcutIds;
import usermeta.UserDataState;
import usermeta.UserDataStore;
import usermeta.UserIdJson;
import app.consent.vendors.VendorListRepository2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * Nothing checks here that obj suits i8; a mismatch only shows up when call() casts f$0.
     */
    public /* synthetic */ CallableTask(Object obj, int i8) {
        this.$r8$classId = i8;
        this.f$0 = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        if (this.$r8$classId != 0) {
            if (this.$r8$classId != 1) {
                UserDataState userData = (UserDataState) this.f$0;
                boolean marked;
                String reference;
                // Take the pending user id and clear its "changed" mark atomically
                synchronized (userData.userIdRef) {
                    // The mark is read and cleared under the same lock, so after one call takes
                    // the id, a second concurrent call sees false unless the id was set again in
                    // between.
                    marked = userData.userIdRef.isMarked();
                    if (marked) {
                        reference = userData.userIdRef.getReference();
                        userData.userIdRef.set(reference, false);
                    } else {
                        reference = null;
                    }
                }
                // When nothing changed since the last take, no file is touched and the job returns
                // null.
                if (marked) {
                    File file = userData.store.fileStore.sessionFile(userData.sessionId, "user-data");
                    Writer writer = null;
                    try {
                        String json = new UserIdJson(reference).toString();
                        // If opening the file fails, writer stays null and is still passed to
                        // closeOrLog in the finally block.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UserDataStore.CHARSET));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        CloseUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }
                return null;
            }
            VendorListRepository2 this$0 = (VendorListRepository2) this.f$0;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            ConsentModule.INSTANCE.getClass();
            // Opening the asset can throw IOException, which call() declares and lets reach its
            // caller.
            InputStream open = this$0.context.getAssets().open("embedded_vendor_list.json");
            Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(FILE_NAME_VENDOR_LIST_ASSETS)");
            return ShortcutIds.readFully(open);
        } else {
            StabilityMonitor this$0 = (StabilityMonitor) this.f$0;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            return this$0.adRepository.loadState();
        }
    }
}
