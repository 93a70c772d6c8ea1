// Stand-in for Smaato's VAST Verification element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public final class VerificationParser {
    static final String NAME = "Verification";

    private VerificationParser() {
    }

    /** Adds the failure to read a child of Verification to the errors. */
    public static void g(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Reads a JavaScriptResource into the resources and the parameters into the builder. */
    public static void e(RegistryXmlParser parser, List resources, List errors, Verification.Builder builder, String name) {
        if ("JavaScriptResource".equals(name)) {
            parser.text(name, resources::add, errors);
        } else if ("VerificationParameters".equals(name)) {
            parser.text(name, builder::setVerificationParameters, errors);
        } else {
            parser.skipToEndOfCurrentTag();
        }
    }

    /** Takes the read VerificationParameters into the builder and its errors into errors. */
    public static void f(Verification.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setVerificationParameters((String) result.value);
        }
    }
}
