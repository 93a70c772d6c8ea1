// Stand-in for Smaato's VAST Extension element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionParser {
    static final String NAME = "Extension";

    private ExtensionParser() {
    }

    /** Adds the failure to read a child of Extension to the errors. */
    public static void b(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Takes the read AdVerifications into the builder and its errors into errors. */
    public static void c(Extension.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setAdVerifications((List) result.value);
        }
    }
}
