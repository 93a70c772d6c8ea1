// Stand-in for Smaato's VAST VideoClicks element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksParser {
    private VideoClicksParser() {
    }

    /** Reads the click-through into the builder, click-tracking and custom-click urls into their lists. */
    public static void b(RegistryXmlParser parser, VideoClicks.Builder builder, List clickTrackings, List customClicks, List errors, String name) {
        if ("ClickThrough".equals(name)) {
            parser.text(name, builder::setClickThrough, errors);
        } else if ("ClickTracking".equals(name)) {
            parser.text(name, clickTrackings::add, errors);
        } else if ("CustomClick".equals(name)) {
            parser.text(name, customClicks::add, errors);
        } else {
            parser.skipToEndOfCurrentTag();
        }
    }

    /** Takes the read ClickThrough into the builder and its errors into errors. */
    public static void c(VideoClicks.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setClickThrough((String) result.value);
        }
    }
}
