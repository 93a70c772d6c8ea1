/*
 * Sends each accepted value into one List according to an id. A case appends a ParseError or a
 * whole list, or passes the list with an Exception to ExtensionParser, JavaScriptResourceParser,
 * ViewableImpressionParser or WrapperParser. Id 7 alone takes a String and hands it to
 * VastTreeParser.c together with the list.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.JavaScriptResourceParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class VastTreeErrorConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * The caller shares this list with every branch, so ParseErrors, copied lists and parser
     * results from different ids can all end up in it.
     */
    public final List list;

    public VastTreeErrorConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Ids 0, 2, 5 and 6 each append a ParseError, and ids 1 and 8 each copy a List. Any id
        // above 9 or below 0 runs the default and passes the Exception to WrapperParser.f.
        switch (this.id) {
            case 0:
                this.list.add((ParseError)object);
                return;
            case 1:
                this.list.addAll((List)object);
                return;
            case 2:
                this.list.add((ParseError)object);
                return;
            case 3:
                ExtensionParser.b(this.list, (Exception)object);
                return;
            case 4:
                JavaScriptResourceParser.a(this.list, (Exception)object);
                return;
            case 5:
                this.list.add((ParseError)object);
                return;
            case 6:
                this.list.add((ParseError)object);
                return;
            case 7:
                // The accepted String comes first and the list second, the reverse of the
                // list-then-value order used by the other static calls here.
                VastTreeParser.c(
                        (String)object,
                        this.list);
                return;
            case 8:
                this.list.addAll((List)object);
                return;
            case 9:
                ViewableImpressionParser.d(this.list, (Exception)object);
                return;
            default:
                WrapperParser.f(this.list, (Exception)object);
                return;
        }
    }
}
