/*
 * Runs a PrefsCleanupTask against the given preferences on the RxJava io scheduler. Only after it
 * completes without error does it write a fixed version code under KEY_VERSION_CODE in the same
 * preferences. A failure is logged through AnalyticsModuleDef, and the version stays unwritten.
 */
package analytics3

import app.modules.AnalyticsModuleDef
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

internal class LegacyPrefsMigrator(
    val context: Context
) {

    fun migrate(preferences: SharedPreferences) {
        // migrate returns at once, and the returned Disposable is not kept, so a caller can
        // neither wait for nor cancel the work.
        Completable.fromAction(
            PrefsCleanupTask(
                preferences,
                this
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    logError(it)
                },
                onComplete = {
                    saveVersion(preferences)
                }
            )
    }

    private fun saveVersion(preferences: SharedPreferences) {
        preferences.edit { putInt(KEY_VERSION_CODE, 4) }
    }

    private fun logError(throwable: Throwable) {
        AnalyticsModuleDef.e { "Prefs migration failed: ${throwable.message}" }
    }

    companion object {
        private const val KEY_VERSION_CODE = "KEY_VERSION_CODE"
    }
}
