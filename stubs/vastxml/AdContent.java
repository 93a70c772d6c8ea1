// Stand-in for the explorestack IAB VAST ad body (InLine/Wrapper base), as app/vast calls it.
package vastxml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.vast.Creative2;
import app.vast.Extension2;

public abstract class AdContent extends VastNode {
    public List<Creative2> creatives;
    public List<Extension2> extensions;
    public List<String> impressions;
    public List<String> errors;

    public AdContent(XmlPullParser parser) {
        super(parser);
    }

    public static List<Creative2> readCreatives(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<Creative2> list = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (isTag(parser.getName(), "Creative")) {
                    list.add(new Creative2(parser));
                } else {
                    skip(parser);
                }
            }
        }
        return list;
    }

    public static List<Extension2> readExtensions(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<Extension2> list = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (isTag(parser.getName(), "Extension")) {
                    list.add(new Extension2(parser));
                }
                skip(parser);
            }
        }
        return list;
    }
}
