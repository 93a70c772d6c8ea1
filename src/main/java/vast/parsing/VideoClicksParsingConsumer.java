/*
 * Holds a RegistryXmlParser, a VideoClicks.Builder and three lists, so that a String accepted
 * later can be forwarded with all five to VideoClicksParser.b.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicksParsingConsumer implements Consumer {

    public final RegistryXmlParser registryXmlParser;
    public final VideoClicks.Builder builder;
    public final List firstList;
    public final List secondList;
    public final List thirdList;

    /**
     * The three lists must be ArrayLists. They are kept as passed, so anything VideoClicksParser.b
     * adds to them is visible to the caller.
     */
    public VideoClicksParsingConsumer(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, ArrayList list, ArrayList list2, ArrayList list3) {
        this.registryXmlParser = registryXmlParser;
        this.builder = builder;
        this.firstList = list;
        this.secondList = list2;
        this.thirdList = list3;
    }

    @Override
    public final void accept(Object object) {
        VideoClicksParser.b(this.registryXmlParser, this.builder, this.firstList, this.secondList, this.thirdList, (String)object);
    }
}
