// Stand-in for Smaato's VAST IconClicks element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class IconClicksParser {
    static final String NAME = "IconClicks";

    private IconClicksParser() {
    }

    /** Adds the failure to read a child of IconClicks to the errors. */
    public static void c(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the read IconClickTracking to the values and its errors to errors. */
    public static void b(List values, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            values.add(result.value);
        }
    }
}
