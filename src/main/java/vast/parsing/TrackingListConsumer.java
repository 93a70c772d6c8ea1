/*
 * Adds accepted values to one List by id. A case appends a ParseError, a String or a whole list,
 * or passes the list with an Exception to LinearParser, MediaFileParser or TrackingParser.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.TrackingParser;

import java.util.List;

public final class TrackingListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * The caller owns this list, and it can hold several element types depending on the id used.
     */
    public final List list;

    public TrackingListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Only ids 6 and 7 name a parser explicitly. Any id above 7 or below 0 falls to the
        // default and sends the Exception to TrackingParser.a. Ids 0 and 3 copy a List, while 1, 2
        // and 5 append a ParseError.
        switch (this.id) {
            case 0:
            case 3:
                this.list.addAll((List)object);
                return;
            case 1:
            case 2:
            case 5:
                this.list.add((ParseError)object);
                return;
            case 4:
                this.list.add((String)object);
                return;
            case 6:
                LinearParser.e(this.list, (Exception)object);
                return;
            case 7:
                MediaFileParser.c(this.list, (Exception)object);
                return;
            default:
                TrackingParser.a(this.list, (Exception)object);
                return;
        }
    }
}
