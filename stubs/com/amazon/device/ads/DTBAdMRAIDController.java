// Stand-in for Amazon APS' MRAID controller: its posted step that runs a script in the creative, kept in order.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

public class DTBAdMRAIDController {
    public final List<String> scripts = new ArrayList<>();

    public static void b(DTBAdMRAIDController controller, String script) {
        controller.scripts.add(script);
    }
}
