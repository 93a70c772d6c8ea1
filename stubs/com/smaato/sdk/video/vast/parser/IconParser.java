// Stand-in for Smaato's VAST Icon element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

public final class IconParser {
    static final String NAME = "Icon";

    private IconParser() {
    }

    /** Adds the failure to read a child of Icon to the errors. */
    public static void f(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Takes the read IconClicks into the builder and its errors into errors. */
    public static void g(Icon.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setIconClicks((IconClicks) result.value);
        }
    }
}
