// Stand-in for Smaato's VAST Linear element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearParser {
    static final String NAME = "Linear";

    private LinearParser() {
    }

    /** Adds the failure to read a child of Linear to the errors. */
    public static void e(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of Linear to the errors. */
    public static void h(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Reads the child element of that name into the builder; other children are skipped. */
    public static void d(RegistryXmlParser parser, Linear.Builder builder, List errors, String name) {
        if ("Duration".equals(name)) {
            parser.text(name, builder::setDuration, errors);
        } else {
            parser.skipToEndOfCurrentTag();
        }
    }
}
