// Stand-in for the explorestack IAB VAST <Wrapper> node, as app/vast calls it: reads the element's attributes and consumes it.
package vastxml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WrapperAd extends AdContent {
    public WrapperAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        super(parser);
        skip(parser);
    }
}
