/*
 * Parses one VAST Ad element, reading its id attribute through VastNode and storing either an
 * InLine or a Wrapper child as its content.
 */
package app.vast;

import vastxml.AdContent;
import vastxml.VastNode;
import vastxml.WrapperAd;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Ad2 extends VastNode {

    public static final String[] attributeNames = {"id"};

    public AdContent content;

    @Override
    public final String[] getAttributeNames() {
        return attributeNames;
    }

    public Ad2(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
        xmlPullParser.require(2, (String) null, "Ad");
        // Loops until the END_TAG that closes Ad; nested elements are consumed whole by their own
        // parsers or by skip, so the END_TAG found here belongs to Ad. If both InLine and Wrapper
        // appear, the later one wins, and if neither does, content stays null.
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                if (VastNode.isTag(name, "InLine")) {
                    this.content = new InLineAd(xmlPullParser);
                } else if (VastNode.isTag(name, "Wrapper")) {
                    this.content = new WrapperAd(xmlPullParser);
                } else {
                    VastNode.skip(xmlPullParser);
                }
            }
        }
        xmlPullParser.require(3, (String) null, "Ad");
    }
}
