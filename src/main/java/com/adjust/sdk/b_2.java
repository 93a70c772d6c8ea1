package com.adjust.sdk;

import app.abtest.AbTestManagerImpl;
import app.privatra.LanviTecManager;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Predicate;

// Tests each value with the wrapped function; the kind selects the call site
public final class b_2 implements Predicate
{
    public final int c;
    public final Function1 d;

    public b_2(int kind, Function1 function)
    {
        this.c = kind;
        this.d = function;
    }

    @Override
    public final boolean test(Object p0)
    {
        // Kind 0 is ActivityStateProviderImpl's call site. All kinds unbox the function's
        // result, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        switch (this.c)
        {
            case 0:
                return (boolean) this.d.invoke(p0);

            case 1:
                // Reading the field ensures AbTestManagerImpl is initialized before the test runs.
                final AbTestManagerImpl.AbTestManagerHolder companion = AbTestManagerImpl.holder;
                return (boolean) this.d.invoke(p0);

            case 2:
                return (boolean) this.d.invoke(p0);

            case 3:
                return (boolean) this.d.invoke(p0);

            case 4:
                final LanviTecManager.LanviTecFactory companion2 = LanviTecManager.FACTORY;
                return (boolean) this.d.invoke(p0);

            case 5:
                return (boolean) this.d.invoke(p0);

            case 6:
                return (boolean) this.d.invoke(p0);

            case 7:
                return (boolean) this.d.invoke(p0);

            default:
                return (boolean) this.d.invoke(p0);
        }
    }
}
