// Stand-in for Zendesk's core: the account's help-center URL and the user's identity.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** Set up with an account URL and an identity. */
    public boolean isInitialized() {
        return zendeskUrl != null && identity != null;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }
}
