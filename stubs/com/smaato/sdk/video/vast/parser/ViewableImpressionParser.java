// Stand-in for Smaato's VAST ViewableImpression element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class ViewableImpressionParser {
    static final String NAME = "ViewableImpression";

    private ViewableImpressionParser() {
    }

    /** Adds the failure to read a child of ViewableImpression to the errors. */
    public static void d(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }
}
