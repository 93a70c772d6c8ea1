// Stand-in for Smaato's VAST AdParameters element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class AdParametersParser {
    static final String NAME = "AdParameters";

    private AdParametersParser() {
    }

    /** Adds the failure to read a child of AdParameters to the errors. */
    public static void a(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
