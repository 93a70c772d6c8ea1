/*
 * Defines the version 1 to 2 migration for the events database as four SQL steps run in sequence.
 */
package app.events.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object EventsDatabaseMigrations {

    /**
     * Recreates table 'events' by copying its rows through table 'events_new'.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        // Rows are copied before the drop so none are lost, and the rename comes after the drop
        // because the old table holds the name events until then.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(CREATE)
            database.execSQL(INSERT)
            database.execSQL(DROP)
            database.execSQL(RENAME)
        }
    }

    private const val DROP: String = "DROP TABLE `events`"

    private const val RENAME: String = "ALTER TABLE `events_new` RENAME TO `events`"

    private const val CREATE: String =
        "CREATE TABLE IF NOT EXISTS `events_new` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n    `time` INTEGER NOT NULL, \n    `name` TEXT NOT NULL, \n    `payload_text` TEXT NOT NULL, \n    `immediate_event` INTEGER NOT NULL\n)"

    /**
     * Copying id explicitly keeps existing row ids across the rebuild.
     */
    private const val INSERT: String =
        "INSERT INTO `events_new` (`id`, `time`, `name`, `payload_text`, `immediate_event`) \n    SELECT `id`, `time`, `name`, `payload_text`, `immediate_event` FROM `events`"
}
