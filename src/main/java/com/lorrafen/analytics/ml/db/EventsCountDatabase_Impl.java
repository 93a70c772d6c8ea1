/*
 * Room database for one `events_count` table at schema version 1, holding a count per event name.
 * It opens the same way as the other database: a RoomOpenHelper delegate creates the table and
 * master row, validates the on-disk schema, and forwards lifecycle events to registered callbacks,
 * and then the configured factory builds the helper. countDao lazily builds one shared DAO
 * instance, and clearAllTables deletes every row and then compacts the file.
 */
package com.lorrafen.analytics.ml.db;

import androidx.annotation.NonNull;

import app.consent.data.ConsentRepository;
import app.consent.data.EventCountDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsCountDatabase_Impl extends EventsCountDatabase {
  public volatile EventCountDao countDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 and the first hash pair with the row inserted into room_master_table. Opening a
    // file whose stored hash differs is how a schema change gets noticed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // name is the primary key, so each event name can appear at most once. A second insert
        // with the same name breaks the key rather than adding another row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events_count` (`name` TEXT NOT NULL, `event_count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3df645a35b99d9c1283210566c98facb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table is dropped before the onDestructiveMigration callbacks run, so listeners find
        // it already gone.
        db.execSQL("DROP TABLE IF EXISTS `events_count`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker init and the callbacks receive the database.
        EventsCountDatabase_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEventsCount = new HashMap<String, TableInfo.Column>(2);
        // name has primary-key position 1 and event_count has 0, matching the PRIMARY KEY(`name`)
        // clause. Both columns are NOT NULL with no default.
        _columnsEventsCount.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsCount.put("event_count", new TableInfo.Column("event_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysEventsCount = new HashSet(0);
        final HashSet _indicesEventsCount = new HashSet(0);
        final TableInfo _infoEventsCount = new TableInfo("events_count", _columnsEventsCount, _foreignKeysEventsCount, _indicesEventsCount);
        // Reads the table as it exists in the file. A mismatch in any column, key or index returns
        // false with the expected and found descriptions, and the open fails.
        final TableInfo _existingEventsCount = TableInfo.read(db, "events_count");
        if (! _infoEventsCount.equals(_existingEventsCount)) {
          return new RoomOpenHelper.ValidationResult(false, "events_count(com.lorrafen.analytics.ml.db.entity.EventCountDbo).\n"
                  + " Expected:\n" + _infoEventsCount + "\n"
                  + " Found:\n" + _existingEventsCount);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "3df645a35b99d9c1283210566c98facb", "f0e60e2bc220751776f7920d25132dfe");
    // Same helper settings as the events database: normal directory, and no data loss allowed on
    // recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread, because the DELETE, checkpoint and VACUUM all hit the disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events_count`");
      super.setTransactionSuccessful();
    } finally {
      // finally guarantees the transaction is closed even if the DELETE throws. The checkpoint
      // then flushes the WAL so VACUUM can shrink the file, and VACUUM runs only when no outer
      // transaction is still active.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Uses the stock InvalidationTracker directly, watching only `events_count` with no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events_count");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this schema, so the list is empty.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type is listed with an empty converter list, so no type converters are required.
    _typeConvertersMap.put(ConsentRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ConsentRepository countDao() {
    // The fast path returns the cached DAO without locking. The volatile field makes a fully built
    // instance visible, and the recheck under the lock keeps racing callers from each creating
    // one.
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
