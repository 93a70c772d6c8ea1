/*
 * Carries the context needed to parse one String accepted later. The constructor used decides the
 * id, and with it which static method receives that String.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.ArrayList;
import java.util.List;

public final class XmlParsingConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    // An ArrayXmlClassParser for id 0, a List otherwise.
    public final Object owner;

    public final RegistryXmlParser registryXmlParser;
    public final List firstList;
    public final List secondList;

    /**
     * The four-argument form that starts with an ArrayXmlClassParser fixes id 0. The accepted
     * String then goes to ArrayXmlClassParser.c along with this parser, the registry parser and
     * both lists.
     */
    public XmlParsingConsumer(ArrayXmlClassParser arrayXmlClassParser, RegistryXmlParser registryXmlParser, ArrayList list, ArrayList list2) {
        this.id = 0;
        this.owner = arrayXmlClassParser;
        this.registryXmlParser = registryXmlParser;
        this.firstList = list;
        this.secondList = list2;
    }

    /**
     * The form without an ArrayXmlClassParser fixes id 1 and stores the third list in owner. That
     * list is later cast back to List and passed last before the String to VastTreeParser.a.
     */
    public XmlParsingConsumer(RegistryXmlParser registryXmlParser, ArrayList list, ArrayList list2, ArrayList list3) {
        this.id = 1;
        this.registryXmlParser = registryXmlParser;
        this.firstList = list;
        this.secondList = list2;
        this.owner = list3;
    }

    @Override
    public final void accept(Object object) {
        String str;
        // No public constructor sets any id other than 0 or 1, so the default branch serves id 1.
        switch (this.id) {
            case 0:
                str = (String) object;
                ArrayXmlClassParser.c((ArrayXmlClassParser)this.owner, this.registryXmlParser, this.firstList, this.secondList, str);
                return;
            default:
                str = (String) object;
                VastTreeParser.a(this.registryXmlParser, this.firstList, this.secondList, (List)this.owner, str);
                return;
        }
    }
}
