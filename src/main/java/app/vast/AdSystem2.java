/*
 * Describes a VAST AdSystem element, exposing version as its only attribute name; all reading is
 * left to the VastNode constructor.
 */
package app.vast;

import vastxml.VastNode;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AdSystem2 extends VastNode {

    public static final String[] attributeNames = {"version"};

    @Override
    public final String[] getAttributeNames() {
        return attributeNames;
    }

    public AdSystem2(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
    }
}
