/*
 * Applies a stored object to an input and casts the result to a type chosen by kind. Every branch
 * calls invoke on the same stored object with the same input, so the only difference between kinds
 * is the cast. A result of the wrong type throws ClassCastException only when the mapping runs.
 * Kind 10 and every unmatched kind both cast to q_2, but the default branch also reads the
 * LifecyclePlugin singleton first.
 */
package app.settings3;

import app.consent.vendors.VendorListData;

import com.lorrafen.lifecycle.unity.LifecyclePlugin;

import consent5.ConsentStatus;

import dv.e_2;
import dv.q_2;
import dv.x_2;

import events.CustomEvent;

import hw.p_2;

import iv.f_2;

import java.util.Map;
import java.util.Set;

import tw.l_2;

public final class ProxyMappingFunction implements f_2 {
    public final int kind;
    /**
     * Typed as l_2 from the start, so unlike MappingFunction no cast is needed before calling
     * invoke.
     */
    public final l_2 function;

    /**
     * Takes kind first and the function second, the reverse of MappingFunction's constructor.
     */
    public ProxyMappingFunction(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // iv.f_2
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // A null result passes any of these casts, since casting null never throws in
                // Java.
                uw.l_2.f(function, "$tmp0");
                return (Map) function.invoke(obj);
            case 1:
                uw.l_2.f(function, "$tmp0");
                return (x_2) function.invoke(obj);
            case 2:
                uw.l_2.f(function, "$tmp0");
                return (CustomEvent) function.invoke(obj);
            case 3:
                uw.l_2.f(function, "$tmp0");
                return (e_2) function.invoke(obj);
            case 4:
                uw.l_2.f(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 5:
                uw.l_2.f(function, "$tmp0");
                return (f00.a_2) function.invoke(obj);
            case 6:
                uw.l_2.f(function, "$tmp0");
                return (Set) function.invoke(obj);
            case 7:
                uw.l_2.f(function, "$tmp0");
                return (app.consent2.ConsentInfo) function.invoke(obj);
            case 8:
                uw.l_2.f(function, "$tmp0");
                return (ConsentStatus) function.invoke(obj);
            case 9:
                uw.l_2.f(function, "$tmp0");
                return (VendorListData) function.invoke(obj);
            case 10:
                uw.l_2.f(function, "$tmp0");
                return (q_2) function.invoke(obj);
            case 11:
                uw.l_2.f(function, "$tmp0");
                return (p_2) function.invoke(obj);
            default:
                // Kind 12 or any other unmatched value lands here. Reading INSTANCE first makes
                // sure LifecyclePlugin is initialized before invoke runs.
                LifecyclePlugin lifecyclePlugin = LifecyclePlugin.INSTANCE;
                uw.l_2.f(function, "$tmp0");
                return (q_2) function.invoke(obj);
        }
    }
}
