/*
 * Wraps a deferred call in a Runnable that holds three payload objects and an integer selector, so
 * one class can serve several small deferred calls. run() picks a branch by kind, casts the three
 * stored objects to the types that branch expects, and passes them to a static helper. The fields
 * are final and set only in the constructor, so the runnable can be handed to another thread or
 * executor and still see the same inputs when it runs.
 */
package app.async;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.ogury.ed.internal.du_2;
import com.ogury.ed.internal.nr_2;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Every value other than 0, 1 and 2, negatives included, takes
     * the default branch, which casts first to du_2 and second to nr_2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter, after the three payloads. Because the fields are typed Object, a
     * payload in the wrong position is not caught here; it shows up only as a ClassCastException
     * when run() casts it.
     */
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InterceptingDatabase database = (InterceptingDatabase) first;
                SupportSQLiteQuery query = (SupportSQLiteQuery) second;
                InterceptorProgram program = (InterceptorProgram) third;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                database.getClass();
                query.getSql();
                throw null;
            case 1:
                com.applovin.exoplayer2.d.g.a_2 listener = (com.applovin.exoplayer2.d.g.a_2) first;
                com.applovin.exoplayer2.d.g session = (com.applovin.exoplayer2.d.g) second;
                Exception exception = (Exception) third;
                com.applovin.exoplayer2.d.g.a_2.a(listener, session, exception);
                return;
            case 2:
                CancellationToken token = (CancellationToken) first;
                TaskCompletionSource completionSource = (TaskCompletionSource) second;
                Callable callable = (Callable) third;
                Task.Companion.f(token, completionSource, callable);
                return;
            default:
                du_2 target = (du_2) first;
                nr_2 argument = (nr_2) second;
                // third is passed on without a cast, so any object reaches du_2.b, including null.
                Object value = third;
                du_2.b(target, argument, value);
        }
    }
}
