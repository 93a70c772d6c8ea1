// Stand-in for Smaato's VAST Linear element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;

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

    /** Takes the read MediaFiles into the builder and its errors into errors. */
    public static void a(Linear.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setMediaFiles((List) result.value);
        }
    }

    /** Takes the read TrackingEvents into the builder and its errors into errors. */
    public static void g(Linear.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setTrackingEvents((List) result.value);
        }
    }

    /** Takes the read VideoClicks into the builder and its errors into errors. */
    public static void b(Linear.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setVideoClicks((VideoClicks) result.value);
        }
    }

    /** Takes the read Icons into the builder and its errors into errors. */
    public static void f(Linear.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setIcons((List) result.value);
        }
    }
}
