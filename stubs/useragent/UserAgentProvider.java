// Stand-in for the Smaato SDK's user-agent provider as app/dispatch names it: the context whose WebView gives the default user agent.
package useragent;

import android.content.Context;

public final class UserAgentProvider {
    public final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }
}
