// Stand-in for Smaato's VAST InLine element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.InLine;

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

    /** Takes the read Creatives into the builder and its errors into errors. */
    public static void l(InLine.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setCreatives((List) result.value);
        }
    }

    /** Takes the read AdSystem into the builder and its errors into errors. */
    public static void f(InLine.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setAdSystem((AdSystem) result.value);
        }
    }
}
