package com.lorrafen.analytics.ets.db;

import java.util.HashMap;
import java.util.Set;

import app.async.j_2;
import app.async.t_2;

/**
 * Tracks the given table names. The c() override does nothing.
 */
public final class EventsTable extends j_2 {

    public EventsTable(final t_2 database, final HashMap<String, String> shadowTablesMap, final HashMap<String, Set<String>> viewTables, final String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    @Override
    public void c() {

    }
}
