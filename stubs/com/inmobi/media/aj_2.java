// Stand-in for an InMobi SDK internal event queue (obfuscated in the SDK): it keeps the events handed to it, in order.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class aj_2 {
    public final List<ht_2> events = new ArrayList<>();

    public static void j(aj_2 queue, ht_2 event) {
        queue.events.add(event);
    }
}
