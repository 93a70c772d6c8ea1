// Stand-in for Smaato's VAST Ad element reader.
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Wrapper;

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

    /** Takes the read InLine into the builder and its errors into errors. */
    public static void d(Ad.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setInLine((InLine) result.value);
        }
    }

    /** Takes the read Wrapper into the builder and its errors into errors. */
    public static void e(Ad.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setWrapper((Wrapper) result.value);
        }
    }
}
