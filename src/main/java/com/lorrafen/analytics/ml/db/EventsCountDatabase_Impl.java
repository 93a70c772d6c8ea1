package com.lorrafen.analytics.ml.db;

import androidx.annotation.NonNull;

import app.consent.data.ConsentRepository;
import app.consent.data.EventCountDao;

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
 * Database for events_count, which holds one count per event name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsCountDatabase_Impl extends EventsCountDatabase {
  public volatile EventCountDao countDao;

  @Override
  public b4.d_2 e(@NonNull final e_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.a_2(1) {
      @Override
      public void a(@NonNull final c4.c_2 db) {
        // The name column is the primary key, so each event name has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events_count` (`name` TEXT NOT NULL, `event_count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same literal passed as the first hash to the callback constructor
        // below. INSERT OR REPLACE keeps a single row with id 42.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3df645a35b99d9c1283210566c98facb')");
      }

      @Override
      public void b(@NonNull final c4.c_2 db) {
        // Dropping the table discards every stored count.
        db.execSQL("DROP TABLE IF EXISTS `events_count`");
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
        EventsCountDatabase_Impl.this.a = db;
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
        // Expected schema has two NOT NULL columns, with no foreign keys or indices. Only name has
        // 1 as its first argument, matching its PRIMARY KEY.
        final HashMap<String, z3.a_2.a_3> _columnsEventsCount = new HashMap<String, z3.a_2.a_3>(2);
        _columnsEventsCount.put("name", new z3.a_2.a_3(1, 1, "name", "TEXT", true, null));
        _columnsEventsCount.put("event_count", new z3.a_2.a_3(0, 1, "event_count", "INTEGER", true, null));
        final HashSet _foreignKeysEventsCount = new HashSet(0);
        final HashSet _indicesEventsCount = new HashSet(0);
        final z3.a_2 _infoEventsCount = new z3.a_2("events_count", _columnsEventsCount, _foreignKeysEventsCount, _indicesEventsCount);
        final z3.a_2 _existingEventsCount = z3.a_2.a(db, "events_count");
        // Any difference from the on-disk table returns false, with both the expected and the
        // found descriptions in the message.
        if (! _infoEventsCount.equals(_existingEventsCount)) {
          return new u_2.b_2(false, "events_count(com.lorrafen.analytics.ml.db.entity.EventCountDbo).\n"
                  + " Expected:\n" + _infoEventsCount + "\n"
                  + " Found:\n" + _existingEventsCount);
        }
        return new u_2.b_2(true, null);
      }

      @Override
      public void e() {
      }
    }, "3df645a35b99d9c1283210566c98facb", "f0e60e2bc220751776f7920d25132dfe");
    final b4.d_2.b_2 _sqliteConfig = new b4.d_2.b_2(config.a, config.b, _openCallback, false);
    final b4.d_2 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only events_count is tracked, with no shadow tables or views.
    return new j_2(this, _shadowTablesMap, _viewTables, "events_count");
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
    // No type converters are listed for ConsentRepository.
    _typeConvertersMap.put(ConsentRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // The field is volatile and checked again inside the lock, so concurrent callers share one
  // EventCountDao, returned as ConsentRepository.
  @Override
  public ConsentRepository countDao() {
    if (countDao != null) {
      return countDao;
    } else {
      synchronized(this) {
        if(countDao == null) {
          countDao = new EventCountDao(this);
        }
        return countDao;
      }
    }
  }
}
