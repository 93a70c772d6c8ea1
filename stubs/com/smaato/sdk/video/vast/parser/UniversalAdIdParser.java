// Stand-in for Smaato's VAST UniversalAdId element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class UniversalAdIdParser {
    static final String NAME = "UniversalAdId";

    private UniversalAdIdParser() {
    }

    /** Adds the failure to read a child of UniversalAdId to the errors. */
    public static void a(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
