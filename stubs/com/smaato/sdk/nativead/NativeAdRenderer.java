// Stand-in for Smaato's native ad renderer.
package com.smaato.sdk.nativead;

public interface NativeAdRenderer {
    void onDestroyView();
}
