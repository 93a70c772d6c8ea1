/*
 * Bundles a RegistryXmlParser, a Linear.Builder and a list, so that a String arriving later can be
 * passed along with all three to LinearParser.d in one call.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class LinearParsingConsumer implements Consumer {

    public final RegistryXmlParser registryXmlParser;
    public final Linear.Builder builder;
    public final List list;

    /**
     * The constructor requires an ArrayList although the field is typed as List. All three
     * references are kept as passed, so the callee works on the caller's own parser, builder and
     * list.
     */
    public LinearParsingConsumer(RegistryXmlParser registryXmlParser, Linear.Builder builder, ArrayList list) {
        this.registryXmlParser = registryXmlParser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        LinearParser.d(this.registryXmlParser, this.builder, this.list, (String)object);
    }
}
