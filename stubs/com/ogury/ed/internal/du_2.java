// Stand-in for an Ogury SDK internal store (obfuscated in the SDK): it keeps the value given for each key.
package com.ogury.ed.internal;

import java.util.HashMap;
import java.util.Map;

public class du_2 {
    public final Map<nr_2, Object> values = new HashMap<>();

    public static void b(du_2 store, nr_2 key, Object value) {
        store.values.put(key, value);
    }
}
