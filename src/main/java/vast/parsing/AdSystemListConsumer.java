/*
 * Feeds accepted values into one List according to a fixed integer id. A case either appends a
 * ParseError, a String or a whole list, or passes the list with an Exception to a static method on
 * AdSystemParser, UniversalAdIdParser or WrapperParser.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.AdSystemParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.UniversalAdIdParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class AdSystemListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * The element type is not enforced. Depending on the id, this list receives ParseError
     * objects, Strings or another list's contents, so the caller must pair each id with a list of
     * the matching element type.
     */
    public final List list;

    public AdSystemListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // For example, id 5 adds the accepted String, id 3 copies every element of the accepted
        // List, and id 11 reaches the default, which also copies a List.
        switch (this.id) {
            case 0:
            case 2:
            case 4:
            case 7:
                this.list.add((ParseError)object);
                return;
            case 1:
                AdSystemParser.a(this.list, (Exception)object);
                return;
            case 5:
                this.list.add((String)object);
                return;
            case 3:
            case 6:
            case 9:
                this.list.addAll((List)object);
                return;
            case 8:
                UniversalAdIdParser.a(this.list, (Exception)object);
                return;
            case 10:
                WrapperParser.h(this.list, (Exception)object);
                return;
            default:
                this.list.addAll((List)object);
                return;
        }
    }
}
