// Stand-in for Zendesk's request list screen: it opens the account's request list page (/hc/requests under the Zendesk URL) in a browser.
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import config.ConfigurationHolder;

import zendesk.core.Zendesk;

public final class RequestListActivity {

    private RequestListActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public void show(Context context, ConfigurationHolder... configurations) {
            String zendeskUrl = Zendesk.INSTANCE.getZendeskUrl();
            if (zendeskUrl == null) {
                Log.w("Zendesk", "Zendesk is not initialized, no request list to show");
                return;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(zendeskUrl + "/hc/requests")));
        }
    }
}
