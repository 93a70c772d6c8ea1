/*
 * Holds a RegistryXmlParser, two lists and a Verification.Builder, so that a String accepted later
 * can be passed with all four to VerificationParser.e.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.ArrayList;
import java.util.List;

public final class VerificationParsingConsumer implements Consumer {

    public final RegistryXmlParser registryXmlParser;
    public final List firstList;
    public final List secondList;
    public final Verification.Builder builder;

    /**
     * Both lists must be ArrayLists when passed in. They are then stored as List and handed on in
     * the same order, firstList before secondList.
     */
    public VerificationParsingConsumer(RegistryXmlParser registryXmlParser, ArrayList list, ArrayList list2, Verification.Builder builder) {
        this.registryXmlParser = registryXmlParser;
        this.firstList = list;
        this.secondList = list2;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        VerificationParser.e(this.registryXmlParser, this.firstList, this.secondList, this.builder, (String)object);
    }
}
