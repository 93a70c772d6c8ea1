package com.adjust.sdk;

import app.abtest.AbTestManagerImpl;
import app.privatra.LanviTecManager;
import rate.RateModule;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Forwards each value to the wrapped function; the kind selects the call site
public final class a_2 implements Consumer
{
    public final int c;
    public final Function1 d;

    public a_2(int kind, Function1 function)
    {
        this.c = kind;
        this.d = function;
    }

    @Override
    public final void accept(Object p0)
    {
        // Every kind ends by passing the value to d, and the result is discarded. Kind 0 is
        // ActivityStateProviderImpl's call site. Any other number, including negative ones,
        // takes the default path and behaves like the plain cases.
        switch (this.c)
        {
            case 0:
                this.d.invoke(p0);
                return;

            case 1:
                // Reading the static field ensures AbTestManagerImpl is initialized before the
                // function runs. The other static reads in cases 2, 17 and 20 do the same for
                // their classes.
                AbTestManagerImpl.AbTestManagerHolder companion = AbTestManagerImpl.holder;
                this.d.invoke(p0);
                break;

            case 2:
                // (R8 read AdsModule's companion here only to initialize it; no AdsModule class is in this tree)
                this.d.invoke(p0);
                break;

            case 3:
                this.d.invoke(p0);
                break;

            case 4:
                this.d.invoke(p0);
                break;

            case 5:
                this.d.invoke(p0);
                break;

            case 6:
                this.d.invoke(p0);
                break;

            case 7:
                this.d.invoke(p0);
                break;

            case 8:
                this.d.invoke(p0);
                break;

            case 9:
                this.d.invoke(p0);
                break;

            case 10:
                this.d.invoke(p0);
                break;

            case 11:
                this.d.invoke(p0);
                break;

            case 12:
                this.d.invoke(p0);
                break;

            case 13:
                this.d.invoke(p0);
                break;

            case 14:
                this.d.invoke(p0);
                break;

            case 15:
                this.d.invoke(p0);
                break;

            case 16:
                this.d.invoke(p0);
                break;

            case 17:
                LanviTecManager.LanviTecFactory companion3 = LanviTecManager.FACTORY;
                this.d.invoke(p0);
                break;

            case 18:
                this.d.invoke(p0);
                break;

            case 19:
                this.d.invoke(p0);
                break;

            case 20:
                final RateModule.Companion companion4 = RateModule.Companion;
                this.d.invoke(p0);
                break;

            default:
                this.d.invoke(p0);
                break;
        }
    }
}
