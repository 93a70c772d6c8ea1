// Stand-in for Smaato's VAST Creative element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class CreativeParser {
    private CreativeParser() {
    }

    /** Takes the read Linear into the builder and its errors into errors. */
    public static void b(Creative.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setLinear((Linear) result.value);
        }
    }
}
