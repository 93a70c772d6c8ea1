// Stand-in for Unity Ads' SCAR signal collector, given the cache it would fill (it collects no Google Mobile
// Ads signals here).
package querysignals;

import querycache.QueryInfoCache;

public final class QueryInfoCollector {
    private final QueryInfoCache cache;

    public QueryInfoCollector(QueryInfoCache cache) {
        this.cache = cache;
    }
}
