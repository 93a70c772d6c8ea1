package com.lorrafen.analytics.ml.db

import androidx.room.RoomDatabase
import app.consent.data.ConsentRepository

/**
 * The ML event counts database (easy_analytics_events_count.db); Room builds its
 * EventsCountDatabase_Impl.
 */
internal abstract class EventsCountDatabase : RoomDatabase() {
    abstract fun countDao(): ConsentRepository
}
