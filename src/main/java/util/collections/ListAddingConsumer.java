/*
 * Accepts values into a list fixed at construction, with kind choosing how. Kinds 1, 3, 4, 7 and
 * 9, and any unlisted kind, add one ParseError. Kinds 0, 2 and 5 add every element of a consumed
 * collection, and kind 10 adds one String. Kinds 6 and 8 hand the list and an Exception to static
 * parser methods. The list is the caller's own, so each addition is visible to the caller.
 */
package util.collections;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.Collection;
import java.util.List;

// Collects consumed values into the list, in the way selected by kind.
public final class ListAddingConsumer implements Consumer {
    
    public ListAddingConsumer(final List list, final int n) {
        this.kind = n;
        this.list = list;
    }
    public final int kind;
    public final List list;
    
    /**
     * A value of the wrong type throws ClassCastException before anything is added. Under the
     * Collection contract, a null collection in kinds 0, 2 and 5 makes addAll throw
     * NullPointerException.
     */
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                this.list.add((ParseError)o);
                return;
            }
            case 9: {
                this.list.add((ParseError)o);
                return;
            }
            case 8: {
                VastTreeParser.e(this.list, (Exception)o);
                return;
            }
            case 7: {
                this.list.add((ParseError)o);
                return;
            }
            case 6: {
                InLineParser.c(this.list, (Exception)o);
                return;
            }
            case 5: {
                this.list.addAll(((List)o));
                return;
            }
            case 4: {
                this.list.add((ParseError)o);
                return;
            }
            case 3: {
                this.list.add((ParseError)o);
                return;
            }
            case 2: {
                this.list.addAll(((List)o));
                return;
            }
            case 1: {
                this.list.add((ParseError)o);
                return;
            }
            // Only this kind casts to Collection, so a Set is accepted here, while kinds 2 and 5
            // require a List.
            case 0: {
                this.list.addAll(((Collection)o));
                return;
            }
            // Matched by value like any other case despite being written after the default. A
            // value that is not a String throws.
            case 10: {
                final String s = (String)o;
                this.list.add((String)s);
                return;
            }
        }
    }
}
