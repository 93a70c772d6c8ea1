/*
 * Holds a RegistryXmlParser, three lists and a Wrapper.Builder, so that a String accepted later
 * can be passed with all of them to WrapperParser.j.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;
import java.util.List;

public final class WrapperParsingConsumer implements Consumer {

    public final RegistryXmlParser registryXmlParser;
    public final List firstList;
    public final List secondList;
    public final Wrapper.Builder builder;
    public final List thirdList;

    /**
     * The first and third lists must be ArrayLists, while the second may be any List. They are
     * passed on in constructor order, with the builder placed between the second and third lists.
     */
    public WrapperParsingConsumer(RegistryXmlParser registryXmlParser, ArrayList list, List list2, Wrapper.Builder builder, ArrayList list3) {
        this.registryXmlParser = registryXmlParser;
        this.firstList = list;
        this.secondList = list2;
        this.builder = builder;
        this.thirdList = list3;
    }

    @Override
    public final void accept(Object object) {
        WrapperParser.j(this.registryXmlParser, this.firstList, this.secondList, this.builder, this.thirdList, (String)object);
    }
}
