// Stand-in for an InMobi SDK internal visibility checker (obfuscated in the SDK), as far as its listener of
// visible and invisible views.
package com.inmobi.media;

import java.util.List;

public class er_2 {
    public interface c_2 {
        void onVisibilityChanged(List visible, List invisible);
    }
}
