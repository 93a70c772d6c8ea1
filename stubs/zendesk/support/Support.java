// Stand-in for Zendesk Support: the support requests made from this device. The stand-in offers no
// way to open one, so the device has none and no updates; before init every call fails.
package zendesk.support;

import net.ixleza.ReasonError;
import net.ixleza.ResultCallback;

import java.util.Collections;
import java.util.List;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;
    private final ProviderStore providers = new ProviderStore();

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public ProviderStore provider() {
        return providers;
    }

    public static final class ProviderStore {
        private final RequestProvider requestProvider = new RequestProvider();

        public RequestProvider requestProvider() {
            return requestProvider;
        }
    }

    public static final class RequestProvider {
        public void getAllRequests(ResultCallback<List<Object>> callback) {
            if (ready(callback)) callback.onSuccess(Collections.emptyList());
        }

        public void getUpdatesForDevice(ResultCallback<RequestUpdates> callback) {
            if (ready(callback)) callback.onSuccess(new RequestUpdates(Collections.emptyMap()));
        }

        private static boolean ready(ResultCallback<?> callback) {
            Zendesk zendesk = INSTANCE.zendesk;
            if (zendesk != null && zendesk.isInitialized()) return true;
            callback.onError(new ReasonError("Zendesk Support is not initialized", 0));
            return false;
        }
    }
}
