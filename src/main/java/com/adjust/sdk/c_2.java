/*
 * Adapts a Kotlin Function1 to RxJava's Function and Predicate, so one object can serve as a
 * mapper or as a filter. The int fixed at construction picks a switch branch in each method. Every
 * branch calls d once with the value: apply returns the result, some branches casting it to a set
 * type, and test unboxes it to boolean. A few branches first read a static companion or factory
 * field, which makes the JVM initialize that class before the function runs.
 */
package com.adjust.sdk;

import com.android.billingclient.api.ProductDetails;

import app.abtest.AbTestManagerImpl;
import app.broadcast.Option;
import app.consent.vendors.VendorListData;
import app.privatra.LanviTecManager;
import app.gzip.DefaultNetworkClient;
import ccpa.CcpaStatus;
import safety.SafetyConfig;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;

// Maps or tests each value with the wrapped function; the kind selects the call site
public final class c_2 implements Function, Predicate
{
    /**
     * One kind drives both apply and test, but the same number selects different branches in each.
     * For example, kind 2 casts to SafetyConfig in apply but reads LanviTecManager.FACTORY in
     * test.
     */
    public final int c;
    /**
     * The wrapped function; if it is null, the first apply or test throws NullPointerException.
     */
    public final Function1 d;

    public c_2(int kind, Function1 function)
    {
        this.c = kind;
        this.d = function;
    }

    @Override
    public Object apply(Object p0)
    {
        // A reference cast only checks the result: a wrong type throws ClassCastException and a
        // null passes through. The boolean branches (4, 8 and default) unbox instead, so a null
        // throws NullPointerException and the caller gets a boxed Boolean.
        switch (this.c)
        {
            case 0:
                return this.d.invoke(p0);

            case 1:
                final AbTestManagerImpl.AbTestManagerHolder companion = AbTestManagerImpl.holder;
                return (String) this.d.invoke(p0);

            case 2:
                return (SafetyConfig) this.d.invoke(p0);

            case 3:
                // Its ActivityRecord type exists nowhere and no caller builds kind 3: no cast.
                return this.d.invoke(p0);

            case 4:
                return (boolean) this.d.invoke(p0);

            case 5:
                return (SingleSource) this.d.invoke(p0);

            case 6:
                return (ProductDetails) this.d.invoke(p0);

            case 7:
                final LanviTecManager.LanviTecFactory companion2 = LanviTecManager.FACTORY;
                return this.d.invoke(p0);

            case 8:
                return (boolean) this.d.invoke(p0);

            case 9:
                return (CompletableSource) this.d.invoke(p0);

            case 10:
                return (VendorListData) this.d.invoke(p0);

            case 11:
                return (Option) this.d.invoke(p0);

            case 12:
                return (CcpaStatus) this.d.invoke(p0);

            // Any kind above 12 or below 0 lands here, so it reads DefaultNetworkClient.Factory
            // and unboxes the result to boolean.
            default:
                final DefaultNetworkClient.Factory companion3 = DefaultNetworkClient.Factory;
                return (boolean) this.d.invoke(p0);
        }
    }

    @Override
    public boolean test(Object p0)
    {
        // Every branch unboxes the result, so a null from d throws NullPointerException and a
        // non-Boolean throws ClassCastException. Apart from the factory read in kind 2, the kinds
        // behave the same.
        switch (this.c)
        {
            case 0:
                return (boolean) this.d.invoke(p0);

            case 1:
                return (boolean) this.d.invoke(p0);

            case 2:
                final LanviTecManager.LanviTecFactory companion = LanviTecManager.FACTORY;
                return (boolean) this.d.invoke(p0);

            case 3:
                return (boolean) this.d.invoke(p0);

            case 4:
                return (boolean) this.d.invoke(p0);

            default:
                return (boolean) this.d.invoke(p0);
        }
    }
}
