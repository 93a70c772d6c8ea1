/*
 * Parses a VAST InLine element into the creatives, extensions, impression texts and error texts
 * fields inherited from AdContent, skipping any other child.
 */
package app.vast;

import vastxml.AdContent;
import vastxml.VastNode;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class InLineAd extends AdContent {

    public InLineAd(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
        xmlPullParser.require(2, (String) null, "InLine");
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                // A second Creatives or Extensions element replaces the list read from the first
                // one instead of adding to it.
                if (VastNode.isTag(name, "Creatives")) {
                    creatives = AdContent.readCreatives(xmlPullParser);
                } else if (VastNode.isTag(name, "Extensions")) {
                    extensions = AdContent.readExtensions(xmlPullParser);
                } else if (VastNode.isTag(name, "Impression")) {
                    String impression = VastNode.readText(xmlPullParser);
                    // The Impression and Error lists are created on first use, so they stay null
                    // when no such element appears; each repeated element adds one entry in
                    // document order.
                    if (impressions == null) {
                        impressions = new ArrayList<>();
                    }
                    impressions.add(impression);
                } else if (VastNode.isTag(name, "Error")) {
                    String error = VastNode.readText(xmlPullParser);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(error);
                } else if (VastNode.isTag(name, "AdSystem")) {
                    // AdSystem is parsed only so its element is consumed; the object built here is
                    // not kept.
                    new AdSystem2(xmlPullParser);
                } else {
                    VastNode.skip(xmlPullParser);
                }
            }
        }
        xmlPullParser.require(3, (String) null, "InLine");
    }
}
