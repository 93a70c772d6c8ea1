// Stand-in for Smaato's VAST Companion element reader.
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionParser {
    static final String NAME = "Companion";

    private CompanionParser() {
    }

    /** Adds the failure to read a child of Companion to the errors. */
    public static void b(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of Companion to the errors. */
    public static void i(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of Companion to the errors. */
    public static void k(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Logs an error that the Companion reader met and went past. */
    public static void h(ParseError error) {
        Log.w(NAME, String.valueOf(error));
    }

    /** Takes the read TrackingEvents into the builder and its errors into errors. */
    public static void e(Companion.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setTrackingEvents((List) result.value);
        }
    }
}
