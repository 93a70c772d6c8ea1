/*
 * Holds a kind selector and three payload objects; run() casts them for the selected branch and
 * forwards them. Every kind other than 0 goes to the default branch, which passes a listener, a
 * format and an evaluation object to com.applovin.exoplayer2.m.n_2.a_2.c. The fields are final, so
 * the stored call can be posted to another thread and run there with the same inputs.
 */
package app.async;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter, the same order as in ActionRunnable and EventRunnable.
     */
    public WrapperRunnable(Object first, Object second, Object third, int kind) {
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
            default:
                com.applovin.exoplayer2.m.n_2.a_2 listener = (com.applovin.exoplayer2.m.n_2.a_2) first;
                com.applovin.exoplayer2.v_2 format = (com.applovin.exoplayer2.v_2) second;
                com.applovin.exoplayer2.c.h_2 evaluation = (com.applovin.exoplayer2.c.h_2) third;
                com.applovin.exoplayer2.m.n_2.a_2.c(listener, format, evaluation);
        }
    }
}
