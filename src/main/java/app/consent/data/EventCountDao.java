/*
 * Reads and writes per-name event counts in events_count through Room. Each public method is a
 * suspending call that takes a Continuation and hands its work to CoroutinesRoom.execute. The
 * three statement fields are built once per DAO against the same database. A write acquires its
 * shared statement, binds it, runs it and releases it. The read builds its SQL on every call,
 * because the number of IN placeholders follows the size of the given set, and maps each row to an
 * EventCountDbo.
 */
package app.consent.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events.count.EventCountDbo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Access to the events_count table. Each write runs inside CoroutinesRoom.execute with its own
 * beginTransaction, setTransactionSuccessful and endTransaction steps.
 */
public final class EventCountDao implements ConsentRepository {
  public final RoomDatabase db;
  public final EventCountInsertAdapter insertAdapter;
  public final EventCountIncrementQuery incrementAdapter;
  public final EventCountDeleteQuery deleteAdapter;

  public EventCountDao(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EventCountInsertAdapter(db);
    this.incrementAdapter = new EventCountIncrementQuery(db);
    this.deleteAdapter = new EventCountDeleteQuery(db);
  }

  @Override
  public Object initialize(Continuation<? super Unit> $completion) {
    // Passing true runs the block on Room's transaction dispatcher.
    return CoroutinesRoom.execute(db, true, () -> {
      // Removes every row. The statement goes back through deleteAdapter.release in finally, even
      // when executeUpdateDelete throws.
      final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // setTransactionSuccessful is reached only when the delete returns normally, while
        // endTransaction runs on both paths.
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
        deleteAdapter.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object loadProducts(Set<String> productNames, Continuation<? super List<EventCountDbo>> $completion) {
    try {
      // Example: a set of three names yields SELECT * FROM events_count WHERE name IN (?,?,?),
      // with commas only between placeholders.
      final StringBuilder _sb = new StringBuilder("SELECT * FROM events_count WHERE name IN (");
      final int _inputSize = productNames.size();
      for (int i = 0; i < _inputSize; i++) {
        _sb.append("?");
        if (i < _inputSize - 1) {
          _sb.append(",");
        }
      }
      _sb.append(")");
      // The argument count equals the set size, so every placeholder gets exactly one binding; the
      // pooled query is given back by release in the callable's finally.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), 0 + _inputSize);
      int _argIndex = 1;
      // Bindings start at index 1 and follow the set's iteration order; a null entry is bound as
      // NULL, which the IN test never matches.
      for (String _item : productNames) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex,_item);
        }
        _argIndex++;
      }
      final CancellationSignal cancellationSignal = new CancellationSignal();
      final Callable<List<EventCountDbo>> _callable = new Callable<List<EventCountDbo>>() {
        @Override
        public List<EventCountDbo> call(
            ) throws Exception {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // A missing column throws here rather than yielding index -1.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
            final List<EventCountDbo> _result = new ArrayList<EventCountDbo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                name = null;
              } else {
                name = _cursor.getString(_cursorIndexOfName);
              }
              final int eventCount;
              eventCount = _cursor.getInt(_cursorIndexOfEventCount);
              _result.add(new EventCountDbo(name, eventCount));
            }
            return _result;
          } finally {
            // Both run on every path, so the pooled query returns even when reading a row throws.
            _cursor.close();
            _statement.release();
          }
        }
      };
      // Runs inline when already inside an open transaction, otherwise dispatches and suspends.
      return CoroutinesRoom.execute(db, false, cancellationSignal, _callable, $completion);
    } catch (Throwable thrown) {
      // rethrow passes checked exceptions through unchanged, although this method declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object countProducts(String productName, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, () -> {
      // A null productName is bound through bindNull, and the UPDATE then matches no row.
      final SupportSQLiteStatement _stmt = incrementAdapter.acquire();
      int _argIndex = 1;
      if (productName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productName);
      }
      db.beginTransaction();
      try {
        // The result is how many rows the UPDATE changed, so 0 means no row had that name.
        final Integer _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
        incrementAdapter.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object saveProduct(EventCountDbo product, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, () -> {
          // With INSERT OR ABORT, a constraint conflict makes insertAdapter.insert throw, so
          // setTransactionSuccessful is skipped.
          db.beginTransaction();
          try {
            // insert binds product through EventCountInsertAdapter.bind and runs its INSERT
            // statement.
            insertAdapter.insert(product);
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
          return Unit.INSTANCE;
        },$completion);
      }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable leaves as it is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
