// Stand-in for the Facebook SDK's shake detector that starts codeless view indexing, as far as its listener goes.
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
