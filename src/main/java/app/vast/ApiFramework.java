/*
 * Describes a VAST element whose only attribute name is apiFramework and which reports itself as
 * required through isRequired; all reading is left to VastNode.
 */
package app.vast;

import vastxml.VastNode;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ApiFramework extends VastNode {

    public static final String[] attributeNames = {"apiFramework"};

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final String[] getAttributeNames() {
        return attributeNames;
    }

    public ApiFramework(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
    }
}
