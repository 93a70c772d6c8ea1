/*
 * Rx action that deletes a legacy analytics database when the install looks old. The version is
 * read from shared preferences; if that key is absent, an existing database file is treated as
 * version 1.
 */
package analytics3;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsCleanupTask implements Action {
    public final SharedPreferences prefs;
    public final LegacyPrefsMigrator owner;

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        PrefsCleanupTask.deleteLegacyDatabase(this.prefs, this.owner);
    }

    public PrefsCleanupTask(SharedPreferences sharedPreferences, LegacyPrefsMigrator legacyPrefsMigrator) {
        this.prefs = sharedPreferences;
        this.owner = legacyPrefsMigrator;
    }

    private static void deleteLegacyDatabase(SharedPreferences sharedPreferences, LegacyPrefsMigrator legacyPrefsMigrator) {
        int i;
        Intrinsics.checkNotNullParameter(sharedPreferences, "$prefs");
        Intrinsics.checkNotNullParameter(legacyPrefsMigrator, "this$0");
        // A missing key and no database file mean there is nothing to clean up, so the method
        // returns early.
        if (!sharedPreferences.contains("KEY_VERSION_CODE")) {
            if (!legacyPrefsMigrator.getContext().getDatabasePath("easy_analytics_aws.db").exists()) {
                return;
            } else {
                i = 1;
            }
        } else {
            i = sharedPreferences.getInt("KEY_VERSION_CODE", 0);
        }
        // Example: a stored 0 or 1, or a missing key with the file present, deletes the database;
        // a stored 2, 3 or 4 keeps it.
        if (4 != i) {
            if (i <= 1) {
                legacyPrefsMigrator.getContext().deleteDatabase("easy_analytics_aws.db");
            }
        }
    }
}
