/*
 * Filters file names by a mode fixed at construction. Instances with different modes accept
 * different files.
 */
package app.logs;

import kotlin.text.Charsets;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class InstrumentFileFilter implements FilenameFilter {

    public final int mode;

    public InstrumentFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String name) {

        // Mode 0 uses the instrumentation report filter; any other mode matches files starting with "event".
        switch (this.mode) {

            case 0:
                return InstrumentUtility.a(file, name);

            default:

                Charset charset = Charsets.UTF_8;

                // The match is case-sensitive and looks only at the name, not the directory. For
                // example, "events.json" passes and "Event1" does not.
                return name.startsWith("event");
        }
    }
}
