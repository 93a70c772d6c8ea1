/*
 * Groups static helpers for a pixel conversion, protobuf Struct merging, StringBuilder handling,
 * logging, and code-to-name mappings. The code-to-name methods follow two patterns: some return
 * the string "null" for an unknown code, others throw NullPointerException. No method keeps state
 * between calls.
 */
package animation.core;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.explorestack.protobuf.Struct;
import com.google.android.gms.measurement.internal.zzgd;
import com.mbridge.msdk.foundation.tools.ad_2;

public final class MiscUtils {
    public static int dpToPx(float value) {
        // Delegates the conversion to ad_2.b, passing a value taken from a_2.d().f() as its first
        // argument.
        return ad_2.b(com.mbridge.msdk.foundation.controller.a_2.d().f(), value);
    }

    public static Struct mergeStructs(Struct currentStruct, Struct newStruct) {
        // Starts from a copy of currentStruct and merges newStruct over it; buildPartial builds
        // without the required-field check that build performs.
        return Struct.newBuilder(currentStruct).mergeFrom(newStruct).buildPartial();
    }

    /**
     * Returns the full builder contents after appending, so earlier text in sb is included.
     */
    public static String appendAndGet(StringBuilder sb, String str, char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Appends newStr to sb, moves the whole of sb into oldSb, then returns a fresh builder holding
     * only str; the caller's original sb keeps its text, since only the local reference is
     * replaced.
     */
    public static StringBuilder appendToNew(StringBuilder sb, String newStr, StringBuilder oldSb, String str) {
        sb.append(newStr);
        oldSb.append(sb.toString());
        sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static void logInfo(zzgd zzgdVar, String msg) {
        zzgdVar.zzaA().zzd().zza(msg);
    }

    /**
     * The adapter logs the full builder contents, including anything already in sb.
     */
    public static void logMessage(StringBuilder sb, String msg, GoogleAdManagerMediationAdapter adapter) {
        sb.append(msg);
        adapter.log(sb.toString());
    }

    /**
     * Returns 1 to 4 unchanged and throws NullPointerException for any other index.
     */
    public static int validateCode(int index) {
        switch (index) {
            case 2:
                return 2;
            case 1:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
        }
        throw null;
    }
    /**
     * Returns the string "null" for unknown types, whereas getAdTypeName throws for them.
     */
    public static String getAdTypeKey(int type) {
        if (type == 1) {
            return "MAIN";
        } else if (type == 2) {
            return "REWARDED";
        } else if (type == 3) {
            return "INTERSTITIAL";
        } else {
            return "null";
        }
    }
    public static String getAdTypeName(int type) {
        if (type == 1) {
            return "main";
        } else if (type == 2) {
            return "rewarded";
        } else if (type == 3) {
            return "interstitial";
        } else {
            throw null;
        }
    }

    /**
     * Maps 1 to -1, 2 to 0 and 3 to 1; any other direction throws NullPointerException.
     */
    public static int toSign(int direction) {
        if (direction == 1) {
            return -1;
        } else if (direction == 2) {
            return 0;
        } else if (direction == 3) {
            return 1;
        } else {
            throw null;
        }
    }

    /**
     * Accepts only 1 and 2; other formats throw NullPointerException.
     */
    public static String getFormatName(int format) {
        if (format == 1) {
            return "INLINE";
        } else if (format == 2) {
            return "INTERSTITIAL";
        } else {
            throw null;
        }
    }

    /**
     * Unknown reasons yield the string "null", not a null reference.
     */
    public static String getEndReasonName(int reason) {
        if (reason == 1) {
            return "BoundReached";
        } else if (reason == 2) {
            return "Finished";
        } else {
            return "null";
        }
    }

    /**
     * Codes 1 to 4 map to names; anything else returns the string "null".
     */
    public static String getErrorName(int code) {
        if (code == 1) {
            return "CONNECTION_ERROR";
        } else if (code == 2) {
            return "HTTP_ERROR";
        } else if (code == 3) {
            return "SSL_ERROR";
        } else if (code == 4) {
            return "NO_EXTERNAL_APP_FOUND";
        } else {
            return "null";
        }
    }

    /**
     * Passes 1 to 3 map to names; any other value returns the string "null".
     */
    public static String getLayoutPassName(int pass) {
        if (pass == 1) {
            return "InMeasureBlock";
        } else if (pass == 2) {
            return "InLayoutBlock";
        } else if (pass == 3) {
            return "NotUsed";
        } else {
            return "null";
        }
    }
}
