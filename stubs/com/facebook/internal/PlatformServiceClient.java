// Stand-in for the Facebook SDK's client of the Facebook app's platform service, as far as its completion listener goes.
package com.facebook.internal;

import android.os.Bundle;

public class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
