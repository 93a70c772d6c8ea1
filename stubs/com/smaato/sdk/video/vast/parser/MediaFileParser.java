// Stand-in for Smaato's VAST MediaFile element reader.
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import java.util.List;

public final class MediaFileParser {
    static final String NAME = "MediaFile";

    private MediaFileParser() {
    }

    /** Adds the failure to read a child of MediaFile to the errors. */
    public static void c(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Logs an error that the MediaFile reader met and went past. */
    public static void b(ParseError error) {
        Log.w(NAME, String.valueOf(error));
    }

    /** Logs an error that the MediaFile reader met and went past. */
    public static void d(ParseError error) {
        Log.w(NAME, String.valueOf(error));
    }
}
