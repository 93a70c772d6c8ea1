/*
 * Appends accepted values to one List according to an id, or passes the list with an Exception to
 * IconClicksParser, InLineParser or LinearParser. The same list can receive ParseErrors, Strings,
 * VastBeacons or the contents of other lists.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class IconClicksListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * The caller keeps the reference and sees every element this consumer adds.
     */
    public final List list;

    public IconClicksListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Ids 3, 5 and 7 each send the Exception to a different parser's static method. The
        // default copies a List, exactly as ids 2 and 6 do. Id 10 expects a VastBeacon, and a
        // value of any other type throws ClassCastException.
        switch (this.id) {
            case 0:
            case 1:
            case 8:
            case 9:
                this.list.add((ParseError)object);
                return;
            case 2:
            case 6:
                this.list.addAll((List)object);
                return;
            case 3:
                IconClicksParser.c(this.list, (Exception)object);
                return;
            case 4:
                this.list.add((String)object);
                return;
            case 5:
                InLineParser.n(this.list, (Exception)object);
                return;
            case 7:
                LinearParser.h(this.list, (Exception)object);
                return;
            case 10:
                this.list.add((VastBeacon)object);
                return;
            default:
                this.list.addAll((List)object);
                return;
        }
    }
}
