// Stand-in for Smaato's VAST Ad element reader.
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import java.util.List;

public final class AdParser {
    static final String NAME = "Ad";

    private AdParser() {
    }

    /** Adds the failure to read a child of Ad to the errors. */
    public static void c(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Logs an error that the Ad reader met and went past. */
    public static void b(ParseError error) {
        Log.w(NAME, String.valueOf(error));
    }
}
