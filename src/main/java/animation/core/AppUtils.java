/*
 * Collects small static helpers for remote exceptions, Kotlin property references, parcel reading,
 * string building, logging and mapping small integer codes to names. It also acts as an
 * InstanceFactory whose createInstance defers to TransportRegistrar. The methods share no state;
 * each works only on its arguments and the builders it is given.
 */
package animation.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.firebase.datatransport.TransportRegistrar;
import com.ironsource.sdk.utils.Logger;

import components.DependencyContainer;
import components.InstanceFactory;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class AppUtils implements InstanceFactory {
    /**
     * Passes the message and cause to zzbzr.zzh, then returns a new RemoteException built without
     * either, so the caller receives no message or cause.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        zzbzr.zzh(message, cause);
        return new RemoteException();
    }

    /**
     * Wraps a reflective property reference for the given class, name and signature so Kotlin code
     * can read the property through KProperty1.
     */
    public static KProperty1 newRequest(Class<?> clazz, String method, String factory, int key) {
        return Reflection.property1(new PropertyReference1Impl(clazz, method, factory, key));
    }

    /**
     * Recycles the parcel after reading its binder, so the caller must not read from or recycle
     * that parcel again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Returns the whole builder contents, not only the appended part: with sb "x=" and map {a=1},
     * the result is "x={a=1}" plus end.
     */
    public static String appendMapAndGet(StringBuilder sb, Map map, char end) {
        sb.append(map);
        sb.append(end);
        return sb.toString();
    }

    public static HashMap newMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void appendClassName(Class<?> clazz, StringBuilder sb, String append) {
        sb.append(clazz.getName());
        sb.append(append);
    }

    /**
     * The three parts are joined in order with no separator before logging under the tag.
     */
    public static void logConcat(String s1, String s2, String s3, String tag) {
        Logger.i(tag, new StringBuilder(s1).append(s2).append(s3).toString());
    }

    public static void logException(String msg, Throwable e, String tag) {
        // The exception is turned into text by string concatenation, so its toString follows msg
        // directly.
        com.mbridge.msdk.foundation.tools.y.d(tag, msg + e);
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Only 1 and 2 are accepted; any other identity throws NullPointerException.
     */
    public static String getProcessName(int identity) {
        if (identity == 1) {
            return "main";
        } else if (identity == 2) {
            return "second";
        } else {
            throw null;
        }
    }

    public static int computeScore(int a, int b, int c, int d, int e) {
        // For a=1, b=2, c=3, d=4, e=5: (1+2)*3 = 9, plus 4 gives 13, times 5 gives 65; large
        // inputs wrap around on int overflow.
        return ((a + b) * c + d) * e;
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference.
     */
    public static String getStatusName(int code) {
        if (code == 1) {
            return "OK";
        } else if (code == 2) {
            return "BAD_CONFIG";
        } else if (code == 3) {
            return "AUTH_ERROR";
        } else {
            return "null";
        }
    }

    /**
     * Same codes as getProcessName in upper case, but unknown values return the string "null"
     * instead of throwing.
     */
    public static String getProcessLabel(int identity) {
        if (identity == 1) {
            return "MAIN";
        } else if (identity == 2) {
            return "SECOND";
        } else {
            return "null";
        }
    }

    /**
     * Construction is handed to TransportRegistrar.createTransportFactory with the same container.
     */
    @Override
    public Object createInstance(DependencyContainer container) {
        return TransportRegistrar.createTransportFactory(container);
    }
}
