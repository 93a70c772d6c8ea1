/*
 * Collects accepted values into one List by id. A case appends a ParseError, a String, a
 * VastBeacon or a whole list, or passes the list with an Exception to CompanionParser.b or
 * VastTreeParser.d.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class BeaconListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * The list receives different element types depending on the id, so the caller pairs each id
     * with a list meant for that type.
     */
    public final List list;

    public BeaconListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Ids 0, 1, 3, 6 and 10, and any id above 13 or below 0, append one ParseError, so the
        // default matches those cases. Id 12 appends a VastBeacon, and ids 7 and 13 append a
        // String.
        switch (this.id) {
            case 0:
            case 1:
            case 3:
            case 6:
            case 10:
                this.list.add((ParseError)object);
                return;
            case 2:
                CompanionParser.b(this.list, (Exception)object);
                return;
            case 4:
            case 5:
            case 8:
            case 9:
                this.list.addAll((List)object);
                return;
            case 7:
            case 13:
                this.list.add((String)object);
                return;
            case 11:
                VastTreeParser.d(this.list, (Exception)object);
                return;
            case 12:
                this.list.add((VastBeacon)object);
                return;
            default:
                this.list.add((ParseError)object);
                return;
        }
    }
}
