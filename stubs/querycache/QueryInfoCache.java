// Stand-in for Unity Ads' SCAR query-info cache: the Google Mobile Ads query info kept by placement (none is
// collected here, so each lookup finds none).
package querycache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QueryInfoCache {
    private final Map<String, Object> queryInfos = new ConcurrentHashMap<>();

    public Object get(String placementId) {
        return queryInfos.get(placementId);
    }
}
