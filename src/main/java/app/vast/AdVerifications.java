/*
 * Parses an AdVerifications element into a list of Verification children and skips any other child
 * element; the type attribute is read through Extension2.
 */
package app.vast;

import vastxml.VastNode;
import vastxml.Verification;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AdVerifications extends Extension2 {

    public final ArrayList<Verification> verifications;

    public AdVerifications(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
        // The list is created before the loop, so it is empty rather than null when no
        // Verification child exists, and entries keep document order.
        this.verifications = new ArrayList<>();
        xmlPullParser.require(2, (String) null, "AdVerifications");
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                if (VastNode.isTag(xmlPullParser.getName(), "Verification")) {
                    this.verifications.add(new Verification(xmlPullParser));
                } else {
                    VastNode.skip(xmlPullParser);
                }
            }
        }
        xmlPullParser.require(3, (String) null, "AdVerifications");
    }
}
