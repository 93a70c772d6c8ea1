package com.adjust.sdk;

import app.abtest.AbTestManagerImpl;
import app.privatra.LanviTecManager;

import functions.UnaryFunction;

import reactive.ItemPredicate;

// Tests each value with the wrapped function; the kind selects the call site
public final class b_2 implements ItemPredicate
{
    public final int c;
    public final UnaryFunction d;

    public b_2(int kind, UnaryFunction function)
    {
        this.c = kind;
        this.d = function;
    }

    @Override
    public final boolean test(Object p0)
    {
        // Kind 0 delegates to ActivityStateProviderImpl.b. The other kinds unbox the function's
        // result, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        switch (this.c)
        {
            case 0:
                return ActivityStateProviderImpl.b(this.d, p0);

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
