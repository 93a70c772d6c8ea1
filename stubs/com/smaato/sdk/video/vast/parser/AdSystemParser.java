// Stand-in for Smaato's VAST AdSystem element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class AdSystemParser {
    static final String NAME = "AdSystem";

    private AdSystemParser() {
    }

    /** Adds the failure to read a child of AdSystem to the errors. */
    public static void a(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
