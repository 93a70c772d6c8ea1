// Stand-in for Smaato's VAST Icon element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class IconParser {
    static final String NAME = "Icon";

    private IconParser() {
    }

    /** Adds the failure to read a child of Icon to the errors. */
    public static void f(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
