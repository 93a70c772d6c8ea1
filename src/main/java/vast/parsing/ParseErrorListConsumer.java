/*
 * Directs each accepted value into one List by id. A case appends a ParseError, a String or a
 * whole list, or passes the list with an Exception to a static method on AdParametersParser,
 * CompanionParser, InLineParser or VerificationParser.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

public final class ParseErrorListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * One list may collect ParseErrors, Strings or copied list contents, depending on the id. The
     * caller owns it and reads the results from it.
     */
    public final List list;

    public ParseErrorListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Ids 2, 3, 7 and 8 append a ParseError, as does the default for any id above 11 or below
        // 0. Ids 0, 1, 5 and 10 each hand the Exception to a different parser. Ids 9 and 11 expect
        // a String.
        switch (this.id) {
            case 0:
                AdParametersParser.a(this.list, (Exception)object);
                return;
            case 1:
                CompanionParser.k(this.list, (Exception)object);
                return;
            case 2:
            case 3:
            case 7:
            case 8:
                this.list.add((ParseError)object);
                return;
            case 4:
            case 6:
                this.list.addAll((List)object);
                return;
            case 5:
                InLineParser.a(this.list, (Exception)object);
                return;
            case 9:
            case 11:
                this.list.add((String)object);
                return;
            case 10:
                VerificationParser.g(this.list, (Exception)object);
                return;
            default:
                this.list.add((ParseError)object);
                return;
        }
    }
}
