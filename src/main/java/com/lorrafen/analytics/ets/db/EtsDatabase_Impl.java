package com.lorrafen.analytics.ets.db;

import androidx.annotation.NonNull;

import app.events.EventDao;
import app.events.EventDaoImpl;

import animation.core.p_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.async.e_2;
import app.async.j_2;
import app.async.u_2;

/**
 * Database for the events table. It builds the open helper, reports the tracked table and hands
 * out one lazily created EventDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EtsDatabase_Impl extends EtsDatabase {
  public volatile EventDaoImpl eventDao;

  @Override
  public b4.d_2 e(@NonNull final e_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.a_2(2) {
      @Override
      public void a(@NonNull final c4.c_2 db) {
        // These columns must match the expected schema built in g(), or validation fails. The id
        // column is AUTOINCREMENT, so ids are assigned by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `payload_text` TEXT NOT NULL, `immediate_event` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same literal passed as the first hash to the callback constructor
        // below. INSERT OR REPLACE keeps a single row with id 42.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4a8c43342f7e7b006d3f8d2d41c6e81')");
      }

      @Override
      public void b(@NonNull final c4.c_2 db) {
        // Dropping the table discards all stored events.
        db.execSQL("DROP TABLE IF EXISTS `events`");
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(@NonNull final c4.c_2 db) {
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(@NonNull final c4.c_2 db) {
        // Field a is assigned before l(db) and the callbacks in g receive the database.
        EtsDatabase_Impl.this.a = db;
        l(db);
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).a(db);
          }
        }
      }

      @Override
      public void f(@NonNull final c4.c_2 db) {
        p_2.m(db);
      }

      @Override
      @NonNull
      public u_2.b_2 g(
          @NonNull final c4.c_2 db) {
        // Expected schema has five NOT NULL columns, with no foreign keys or indices. Only id has
        // 1 as its first argument, matching its PRIMARY KEY.
        final HashMap<String, z3.a_2.a_3> _columnsEvents = new HashMap<String, z3.a_2.a_3>(5);
        _columnsEvents.put("id", new z3.a_2.a_3(1, 1, "id", "INTEGER", true, null));
        _columnsEvents.put("time", new z3.a_2.a_3(0, 1, "time", "INTEGER", true, null));
        _columnsEvents.put("name", new z3.a_2.a_3(0, 1, "name", "TEXT", true, null));
        _columnsEvents.put("payload_text", new z3.a_2.a_3(0, 1, "payload_text", "TEXT", true, null));
        _columnsEvents.put("immediate_event", new z3.a_2.a_3(0, 1, "immediate_event", "INTEGER", true, null));
        final HashSet _foreignKeysEvents = new HashSet(0);
        final HashSet _indicesEvents = new HashSet(0);
        final z3.a_2 _infoEvents = new z3.a_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final z3.a_2 _existingEvents = z3.a_2.a(db, "events");
        // Any difference from the on-disk table returns false, with both the expected and the
        // found descriptions in the message.
        if (! _infoEvents.equals(_existingEvents)) {
          return new u_2.b_2(false, "events(com.lorrafen.analytics.ets.db.entity.EventDbo).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        return new u_2.b_2(true, null);
      }

      @Override
      public void e() {
      }
    }, "e4a8c43342f7e7b006d3f8d2d41c6e81", "93640c935eb758808377e2e9f81b7935");
    final b4.d_2.b_2 _sqliteConfig = new b4.d_2.b_2(config.a, config.b, _openCallback, false);
    final b4.d_2 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the events table is tracked, with no shadow tables or views.
    return new EventsTable(this, _shadowTablesMap, _viewTables, "events");
  }

  @Override
  public List f(
      @NonNull final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are supplied.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // The field is volatile and checked again inside the lock, so concurrent callers get one shared
  // EventDaoImpl.
  @Override
  public EventDao eventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }
}
