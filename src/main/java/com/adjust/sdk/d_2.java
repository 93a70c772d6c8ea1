package com.adjust.sdk;

import app.privatra.LanviTecManager;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Forwards each value to the wrapped function; the kind selects the call site
public final class d_2 implements Consumer
{
    public final int c;
    public final Function1 d;

    public d_2(int kind, Function1 function)
    {
        this.c = kind;
        this.d = function;
    }

    @Override
    public final void accept(Object p0)
    {
        // Kind 0 is ActivityStateProviderImpl's call site. Every kind, listed or not, passes
        // the value straight to d and discards the result.
        switch (this.c)
        {
            case 0:
                this.d.invoke(p0);
                return;

            case 1:
                this.d.invoke(p0);
                return;

            case 2:
                this.d.invoke(p0);
                return;

            case 3:
                this.d.invoke(p0);
                return;

            case 4:
                this.d.invoke(p0);
                return;

            case 5:
                this.d.invoke(p0);
                return;

            case 6:
                this.d.invoke(p0);
                return;

            case 7:
                this.d.invoke(p0);
                return;

            case 8:
                this.d.invoke(p0);
                return;

            case 9:
                this.d.invoke(p0);
                return;

            case 10:
                this.d.invoke(p0);
                return;

            case 11:
                this.d.invoke(p0);
                return;

            case 12:
                this.d.invoke(p0);
                return;

            case 13:
                this.d.invoke(p0);
                return;

            case 14:
                this.d.invoke(p0);
                return;

            case 15:
                // Kinds 15 and 16 read LanviTecManager.FACTORY first, which ensures that class
                // is initialized before the function runs.
                final LanviTecManager.LanviTecFactory companion = LanviTecManager.FACTORY;
                this.d.invoke(p0);
                return;

            case 16:
                final LanviTecManager.LanviTecFactory companion2 = LanviTecManager.FACTORY;
                this.d.invoke(p0);
                return;

            case 17:
                this.d.invoke(p0);
                return;

            case 18:
                this.d.invoke(p0);
                return;

            default:
                this.d.invoke(p0);
                return;
        }
    }
}
