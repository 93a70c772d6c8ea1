// Stand-in for the Crashlytics report JSON transform's shared helper, as app/dispatch reads it (no member of it is called there).
package timing;

public final class ClocksProvider {
}
