// Stand-in for the explorestack IAB VAST <CompanionAds> node, as app/vast calls it: reads the element's attributes and consumes it.
package vastxml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.vast.CreativeContent;

public class CompanionAds extends CreativeContent {
    public CompanionAds(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        skip(parser);
    }
}
