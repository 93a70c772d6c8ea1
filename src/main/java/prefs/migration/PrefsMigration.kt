package prefs.migration

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.logging2.LogcatLogger
import java.io.File

abstract class PrefsMigration(
    private val context: Context,
    private val log: LogcatLogger
) {

    /**
     * Copies the contents of the old shared prefs file and deletes the file.
     */
    @SuppressLint("SdCardPath")
    fun migrate() {
        // Check if shared prefs exists
        val prefsPath = "/data/data/${context.packageName}/shared_prefs/${prefsName()}.xml"
        val prefsFile = File(prefsPath)
        if (prefsFile.exists()) {
            // ... and copy its contents
            log.logi { "[${prefsName()}] Attempting migration from $prefsPath" }
            // The old file must be loaded and copied before it is deleted below.
            val oldPrefs = context.getSharedPreferences(prefsName(), Context.MODE_PRIVATE)
            copyPreferences(oldPrefs)
            // Delete old preferences file
            prefsFile.delete()
            log.logi { "Migration complete" }
        } else {
            // With no old file nothing is copied. After a migration runs, the file is deleted, so
            // later calls land here.
            log.logi { "[${prefsName()}] Migration: no old shared prefs found" }
        }
    }

    abstract fun prefsName(): String
    abstract fun copyPreferences(prefs: SharedPreferences)
}
