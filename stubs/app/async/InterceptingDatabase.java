// Stand-in for Room's internal query-interceptor database (not public in Room), as app/async names it (no member of it is called there).
package app.async;

public final class InterceptingDatabase {
}
