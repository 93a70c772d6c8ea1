/*
 * Gathers static helpers for building a one-entry Bundle, resolving an SDK config object, looking
 * up a message type from the protobuf descriptor, formatting strings and logging. Each method
 * works only on its arguments, with no shared state.
 */
package support;

import android.os.Bundle;

import com.explorestack.protobuf.DescriptorProtos;
import com.google.android.gms.internal.ads.zzer;

import java.util.List;

public final class ProtoBundleUtils {
    public static Bundle newBundleWith(int capacity, String key, String value) {
        // Capacity only sizes the bundle's initial storage; the bundle still grows past it.
        Bundle bundle = new Bundle(capacity);
        bundle.putString(key, value);
        return bundle;
    }

    public static com.mbridge.msdk.c.b_2 resolveConfig(com.mbridge.msdk.c.c_2 configType) {
        return configType.b(com.mbridge.msdk.foundation.controller.a_2.d().g());
    }

    public static Object getMessageType(int index) {
        // Indexes the descriptor's message type list, so an index out of range throws
        // IndexOutOfBoundsException.
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static String concatFields(String first, int second, String third, int fourth) {
        // For ("a", 1, "b", 2) returns "a1b2"; numbers are joined with no separator.
        return first + second + third + fourth;
    }

    /**
     * Returns the builder's whole text, using the list's toString form followed by end.
     */
    public static String appendListAndGet(StringBuilder sb, List list, char end) {
        sb.append(list);
        sb.append(end);
        return sb.toString();
    }

    public static void logFormatted(String value, int number, String tag) {
        // Value and number are joined with no separator, so ("count", 3) logs "count3".
        zzer.zzf(tag, value + number);
    }
}
