package testing

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment

/** The ETS database's events table, as the tests read it. */
object EtsTable {

    /** The rows waiting to be sent; none while the ETS module has not made its database yet. */
    fun rows(): Long {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("easy_analytics_ets.db")
        if (!path.exists()) return 0L
        return SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM events", null).use { it.moveToFirst(); it.getLong(0) }
        }
    }
}
