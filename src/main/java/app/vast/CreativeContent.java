/*
 * Base type for what a Creative holds; it adds nothing to VastNode beyond a shared type for that
 * content field.
 */
package app.vast;

import vastxml.VastNode;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreativeContent extends VastNode {
    public CreativeContent(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
    }
}
