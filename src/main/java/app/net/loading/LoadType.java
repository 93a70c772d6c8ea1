/*
 * Kinds of load: full, streamed or partial.
 */
package app.net.loading;

public enum LoadType {
    FullLoad,
    Stream,
    PartialLoad
}
