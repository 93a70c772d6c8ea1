// Stand-in for Zendesk's help center screen: it opens the account's help center page (/hc under the Zendesk URL) in a browser.
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import config.ConfigurationHolder;

import zendesk.core.Zendesk;

public final class HelpCenterActivity {

    private HelpCenterActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public void show(Context context, ConfigurationHolder... configurations) {
            String zendeskUrl = Zendesk.INSTANCE.getZendeskUrl();
            if (zendeskUrl == null) {
                Log.w("Zendesk", "Zendesk is not initialized, no help center to show");
                return;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(zendeskUrl + "/hc")));
        }
    }
}
