package com.adjust.sdk;

import app.privatra.LanviTecManager;
import app.identity.AppIdentityProvider;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Forwards each value to the wrapped function; the kind selects the call site
public final class e_2 implements Consumer
{
    public final int c;
    public final Function1 d;

    public e_2(int kind, Function1 function)
    {
        this.c = kind;
        this.d = function;
    }

    @Override
    public final void accept(Object p0)
    {
        // Kind 0 is ActivityStateProviderImpl's call site. All kinds pass the value to d and
        // drop the result, and numbers outside 0 to 18 behave like the plain cases.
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
                // Kinds 12 and 13 read LanviTecManager.FACTORY first, so that class is
                // initialized before the function runs.
                final LanviTecManager.LanviTecFactory companion = LanviTecManager.FACTORY;
                this.d.invoke(p0);
                return;

            case 13:
                final LanviTecManager.LanviTecFactory companion2 = LanviTecManager.FACTORY;
                this.d.invoke(p0);
                return;

            case 14:
                this.d.invoke(p0);
                return;

            case 15:
                this.d.invoke(p0);
                return;

            case 16:
                this.d.invoke(p0);
                return;

            case 17:
                // Reading the field ensures AppIdentityProvider is initialized before the function
                // runs.
                final AppIdentityProvider.Companion factory = AppIdentityProvider.Companion;
                this.d.invoke(p0);
                return;

            case 18:
                this.d.invoke(p0);
                return;

            default:
                this.d.invoke(p0);
        }
    }
}
