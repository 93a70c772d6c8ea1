// Stand-in for Smaato's VAST url macro filler.
package com.smaato.sdk.video.vast.tracking.macro;

import android.net.Uri;

import java.util.Map;

public class MacroInjector {
    /** Puts the encoded value of one macro ([NAME]) into the url. */
    public static String a(MacroInjector injector, Map.Entry macro, String url) {
        return url.replace("[" + macro.getKey() + "]", Uri.encode(String.valueOf(macro.getValue())));
    }
}
