/*
 * Base for extension elements that reads type as its attribute; because getAttributeNames is
 * final, subclasses such as AdVerifications share this list.
 */
package app.vast;

import vastxml.VastNode;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Extension2 extends VastNode {

    public static final String[] attributeNames = {"type"};

    @Override
    public final String[] getAttributeNames() {
        return attributeNames;
    }

    public Extension2(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
    }
}
