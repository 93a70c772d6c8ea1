// Stand-in for Smaato's VAST XML reader: reads text and skips elements of an XmlPullParser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import org.xmlpull.v1.XmlPullParser;

public class RegistryXmlParser {
    private final XmlPullParser parser;

    public RegistryXmlParser(XmlPullParser parser) {
        this.parser = parser;
    }

    /** Hands the text of the current element to onValue, or the failure to onError. */
    public RegistryXmlParser parseString(Consumer<String> onValue, Consumer<Exception> onError) {
        try {
            onValue.accept(parser.nextText().trim());
        } catch (Exception e) {
            onError.accept(e);
        }
        return this;
    }

    /** Moves past the end tag of the current element. */
    public RegistryXmlParser skipToEndOfCurrentTag() {
        try {
            int depth = 1;
            while (depth > 0) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                    depth = event == XmlPullParser.END_DOCUMENT ? 0 : depth - 1;
                }
            }
        } catch (Exception ignored) {
            // a broken document ends the element here
        }
        return this;
    }

    /** Reads the text of a child element into onValue, its failure as a ParseError of that name into errors. */
    void text(String name, Consumer<String> onValue, java.util.List errors) {
        parseString(onValue, e -> errors.add(ParseError.buildFrom(name, e)));
    }
}
