// Stand-in for the explorestack IAB VAST <Linear> node, as app/vast calls it: reads the element's attributes and consumes it.
package vastxml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.vast.CreativeContent;

public class Linear extends CreativeContent {
    public Linear(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        skip(parser);
    }
}
