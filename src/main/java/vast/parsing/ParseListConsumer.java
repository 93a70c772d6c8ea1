/*
 * Appends the accepted value to one List, or copies a whole list into it, with the form chosen by
 * id.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ParseListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    public final List list;

    public ParseListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Ids 1, 4, 5 and 7 copy a List, and so does the default for any id above 9 or below 0.
        switch (this.id) {
            case 0:
                // Id 0 adds the value with no cast, so it takes any type. The String and
                // ParseError branches instead throw when the type does not match.
                this.list.add(object);
                return;
            case 1:
            case 4:
            case 5:
            case 7:
                this.list.addAll((List)object);
                return;
            case 2:
            case 6:
            case 8:
            case 9:
                this.list.add((ParseError)object);
                return;
            case 3:
                this.list.add((String)object);
                return;
            default:
                this.list.addAll((List)object);
                return;
        }
    }
}
