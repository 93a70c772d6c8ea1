// Stand-in for Zendesk's unread updates of the device's support requests, by request id.
package zendesk.support;

import java.util.Map;

public final class RequestUpdates {
    private final Map<String, Integer> requestUpdates;

    RequestUpdates(Map<String, Integer> requestUpdates) {
        this.requestUpdates = requestUpdates;
    }

    public Map<String, Integer> getRequestUpdates() {
        return requestUpdates;
    }

    public int totalUpdates() {
        int total = 0;
        for (int count : requestUpdates.values()) total += count;
        return total;
    }
}
