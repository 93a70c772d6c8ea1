/*
 * Holds a target and a second argument, so that a value accepted later completes a three-argument
 * static call. Id 0 passes an ArrayXmlClassParser, a List and the accepted Exception to
 * ArrayXmlClassParser.b. Any other id passes a VastEventTracker, a PlayerState and the accepted
 * List to VastEventTracker.a.
 */
package vast.parsing;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

public final class TrackerConsumer implements Consumer {

    // Selects the action performed by accept.
    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the list-based consumers, this constructor takes the id first, then the target and
     * the argument.
     */
    public TrackerConsumer(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object object) {
        // The target is read once before the switch, and each case casts it to the type that case
        // needs.
        Object obj = this.target;
        switch (this.id) {
            case 0:
                ArrayXmlClassParser.b((ArrayXmlClassParser)obj, (List)this.argument, (Exception)object);
                return;
            default:
                VastEventTracker.a((VastEventTracker)obj, (PlayerState)this.argument, (List)object);
                return;

        }
    }
}
