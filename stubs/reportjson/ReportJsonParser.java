// Stand-in for Firebase Crashlytics' report JSON transform as app/dispatch names it: its shared helper and the parser of one JSON object.
package reportjson;

import android.util.JsonReader;
import java.io.IOException;
import timing.ClocksProvider;

public final class ReportJsonParser {
    public static final ClocksProvider clocksProvider = new ClocksProvider();

    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }
}
