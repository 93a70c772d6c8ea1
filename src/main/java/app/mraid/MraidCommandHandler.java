/*
 * Contract for MRAID command handling: checking support for a possibly null name, running a
 * command with a raw argument map, and reading a property by type.
 */
package app.mraid;

import androidx.annotation.Nullable;

import java.util.HashMap;

public interface MraidCommandHandler {

    boolean isSupported(@Nullable String s);

    boolean handleCommand(String type, HashMap args);

    String getProperty(String type);
}
