package com.lorrafen.analytics.ets.db

import androidx.room.RoomDatabase
import app.events.EventDao

/**
 * The ETS events database (easy_analytics_ets.db); Room builds its EtsDatabase_Impl.
 */
internal abstract class EtsDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
