// Stand-in for Smaato's VAST beacon (Impression, Error url) element reader.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class VastBeaconParser {
    final String elementName;

    public VastBeaconParser(String elementName) {
        this.elementName = elementName;
    }

    public static void a(VastBeaconParser beaconParser, List errors, Exception e) {
        errors.add(ParseError.buildFrom(beaconParser.elementName, e));
    }
}
