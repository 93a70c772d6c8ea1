/*
 * Routes each accepted value into one caller-supplied List, with the action chosen by an integer
 * id. Some cases append a whole list or a single ParseError. Others hand the list, together with
 * an Exception or a DiRegistry, to a static method on a parser or on DiOMLayer.
 */
package vast.errors;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ErrorListConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;

    /**
     * The list is stored by reference, so every addition is visible to whoever built this
     * consumer.
     */
    public final List list;

    public ErrorListConsumer(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        // Ids 1, 3 and 5, and any id above 8 or below 0, all perform addAll, so they behave the
        // same. Ids 2, 4 and 6 pass the list and an Exception to a different parser's static
        // method.
        switch (this.id) {
            case 0:
                DiOMLayer.a(this.list, (DiRegistry) object);
                return;
            case 1:
                this.list.addAll((List)object);
                return;
            case 2:
                AdParser.c(this.list, (Exception)object);
                return;
            case 3:
                this.list.addAll((List)object);
                return;
            case 4:
                CompanionParser.i(this.list, (Exception)object);
                return;
            case 5:
                this.list.addAll((List)object);
                return;
            case 6:
                IconParser.f(this.list, (Exception)object);
                return;
            case 7:
            // Ids 7 and 8 share this branch and append one ParseError. Casting a null value
            // succeeds, so null reaches add and is stored unless the list refuses nulls.
            case 8:
                this.list.add((ParseError)object);
                return;
            default:
                this.list.addAll((List)object);
                return;
        }
    }
}
