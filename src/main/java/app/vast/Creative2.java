/*
 * Parses a VAST Creative element, reading its id and adID attributes through VastNode and keeping
 * a Linear or CompanionAds child as its content.
 */
package app.vast;

import vastxml.CompanionAds;
import vastxml.Linear;
import vastxml.VastNode;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Creative2 extends VastNode {

    public static final String[] attributeNames = {"id", "adID"};

    public CreativeContent content;

    @Override
    public final String[] getAttributeNames() {
        return attributeNames;
    }

    public Creative2(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
        xmlPullParser.require(2, (String) null, "Creative");
        // Reads children until the END_TAG closing Creative, skipping other elements whole. If
        // both Linear and CompanionAds appear, only the later one is kept, and if neither appears,
        // content stays null.
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                if (VastNode.isTag(name, "Linear")) {
                    this.content = new Linear(xmlPullParser);
                } else if (VastNode.isTag(name, "CompanionAds")) {
                    this.content = new CompanionAds(xmlPullParser);
                } else {
                    VastNode.skip(xmlPullParser);
                }
            }
        }
        xmlPullParser.require(3, (String) null, "Creative");
    }
}
