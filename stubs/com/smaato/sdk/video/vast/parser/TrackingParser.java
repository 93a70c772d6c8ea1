// Stand-in for Smaato's VAST Tracking element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class TrackingParser {
    static final String NAME = "Tracking";

    private TrackingParser() {
    }

    /** Adds the failure to read a child of Tracking to the errors. */
    public static void a(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
