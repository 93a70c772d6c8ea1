// Stand-in for Smaato's VAST VAST element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class VastTreeParser {
    static final String NAME = "VAST";

    private VastTreeParser() {
    }

    /** Adds the failure to read a child of VAST to the errors. */
    public static void d(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of VAST to the errors. */
    public static void e(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Reads an Error url of the VAST root into errorUrls; Ad elements are read by their own reader. */
    public static void a(RegistryXmlParser parser, List errorUrls, List errors, List ads, String name) {
        if ("Error".equals(name)) {
            parser.text(name, errorUrls::add, errors);
        } else {
            parser.skipToEndOfCurrentTag();
        }
    }

    public static void c(String value, List values) {
        values.add(value);
    }
}
