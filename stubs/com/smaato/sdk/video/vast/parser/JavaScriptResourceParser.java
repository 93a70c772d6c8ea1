// Stand-in for Smaato's VAST JavaScriptResource element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class JavaScriptResourceParser {
    static final String NAME = "JavaScriptResource";

    private JavaScriptResourceParser() {
    }

    /** Adds the failure to read a child of JavaScriptResource to the errors. */
    public static void a(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
