// Stand-in for Smaato's VAST InLine element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class InLineParser {
    static final String NAME = "InLine";

    private InLineParser() {
    }

    /** Adds the failure to read a child of InLine to the errors. */
    public static void a(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of InLine to the errors. */
    public static void c(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of InLine to the errors. */
    public static void n(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
