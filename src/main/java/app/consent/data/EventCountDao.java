package app.consent.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.fragment.app.n_2;

import app.events.count.EventCountDbo;

import support.g;

import consent.o1_2;

import hw.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import lw.d_2;

import nz.b1_2;
import nz.e_2;
import nz.j_2;
import nz.w1_2;

import uw.g0_2;
import uw.k_2;

import app.async.c_2;
import app.async.t_2;
import app.async.v_2;
import app.async.y;

/**
 * Access to the events_count table. Each write runs inside b0.p_2.n with its own db.c, db.o and
 * db.k steps.
 */
public final class EventCountDao implements ConsentRepository {
  public final t_2 db;
  public final EventCountInsertAdapter insertAdapter;
  public final EventCountIncrementQuery incrementAdapter;
  public final EventCountDeleteQuery deleteAdapter;

  public EventCountDao(t_2 db) {
    this.db = db;
    this.insertAdapter = new EventCountInsertAdapter(db);
    this.incrementAdapter = new EventCountIncrementQuery(db);
    this.deleteAdapter = new EventCountDeleteQuery(db);
  }

  @Override
  public Object initialize(d_2<? super p_2> $completion) {
    return b0.p_2.n(db, () -> {
      // Removes every row. The statement goes back through deleteAdapter.c in finally, even when B
      // throws.
      final g _stmt = deleteAdapter.a();
      db.c();
      try {
        _stmt.B();
        // db.o is reached only when B returns normally, while db.k runs on both paths.
        db.o();
        return p_2.a;
      } finally {
        db.k();
        deleteAdapter.c(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object loadProducts(Set<String> productNames, d_2<? super List<EventCountDbo>> $completion) {
    try {
      // Adds one placeholder per name, so three names give "IN (?,?,?)" and an empty set gives "IN
      // ()".
      final StringBuilder _sb = n_2.e("SELECT * FROM events_count WHERE name IN (");
      final int _inputSize = productNames.size();
      for (int i = 0; i < _inputSize; i++) {
        _sb.append("?");
        if (i < _inputSize - 1) {
          _sb.append(",");
        }
      }
      _sb.append(")");
      final v_2 _statement = v_2.d(0 + _inputSize, _sb.toString());
      // Bind positions start at 1 and follow the set's iteration order, matching the placeholders.
      int _argIndex = 1;
      for (String _item : productNames) {
        if (_item == null) {
          _statement.p(_argIndex);
        } else {
          _statement.j(_argIndex,_item);
        }
        _argIndex++;
      }
      final CancellationSignal cancellationSignal = new CancellationSignal();
      final Callable<List<EventCountDbo>> _callable = new Callable<List<EventCountDbo>>() {
        @Override
        public List<EventCountDbo> call(
            ) throws Exception {
          final Cursor _cursor = b0.p_2.C(db, _statement);
          try {
            final int _cursorIndexOfName = o1_2.i(_cursor, "name");
            final int _cursorIndexOfEventCount = o1_2.i(_cursor, "event_count");
            // getCount only sets the starting capacity, and rows are still read one by one.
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
            // Cursor and statement are both released here, so _statement serves a single call of
            // _callable.
            _cursor.close();
            _statement.release();
          }
        }
      };
      final Object _result;
      // Run inline when already inside an open transaction, otherwise dispatch and suspend.
      if (db.m() && db.j()) {
        _result = _callable.call();
      } else {
        final y _transactionElement = $completion.getContext().get(y.c);
        final nz.y _dispatcher = g0_2.I(db);
        final j_2<Object> _continuation = new j_2<>(1, k_2.J($completion));
        _continuation.u();
        final w1_2 _job = e_2.b(b1_2.c, _dispatcher, 0, new x3.d_2((Callable) _callable, _continuation, null), 2);
        _continuation.k(new c_2(cancellationSignal, _job));
        _result = _continuation.t();
      }
      return _result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Object countProducts(String productName, d_2<? super Integer> $completion) {
    return b0.p_2.n(db, () -> {
      // A null productName is bound through p, and the UPDATE then matches no row.
      final g _stmt = incrementAdapter.a();
      int _argIndex = 1;
      if (productName == null) {
        _stmt.p(_argIndex);
      } else {
        _stmt.j(_argIndex, productName);
      }
      db.c();
      try {
        final Integer _result = _stmt.B();
        db.o();
        return _result;
      } finally {
        db.k();
        incrementAdapter.c(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object saveProduct(EventCountDbo product, d_2<? super p_2> $completion) {
    return b0.p_2.n(db, () -> {
          // With INSERT OR ABORT, a constraint conflict makes insertAdapter.e throw, so db.o is
          // skipped.
          db.c();
          try {
            insertAdapter.e(product);
            db.o();
          } finally {
            db.k();
          }
          return p_2.a;
        },$completion);
      }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // This never returns. The RuntimeException return type only lets callers write "throw
    // rethrow(x)".
    throw (T) thrown;
  }
}
