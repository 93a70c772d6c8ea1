/*
 * Invalidation tracker that passes the database, the shadow-table and view maps, and the watched
 * table names straight to InvalidationTracker, adding no behaviour of its own.
 */
package com.lorrafen.analytics.ets.db;

import java.util.HashMap;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/**
 * Tracks the given table names.
 */
public final class EventsTable extends InvalidationTracker {

    public EventsTable(final RoomDatabase database, final HashMap<String, String> shadowTablesMap, final HashMap<String, Set<String>> viewTables, final String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
