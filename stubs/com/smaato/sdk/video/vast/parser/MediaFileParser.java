// Stand-in for Smaato's VAST MediaFile element reader.
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import com.smaato.sdk.video.vast.model.Delivery;

import java.util.List;
import java.util.Locale;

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

    /** Reads a delivery attribute ("progressive" or "streaming"). */
    public static Delivery a(String value) {
        return Delivery.valueOf(value.trim().toUpperCase(Locale.ROOT));
    }
}
