// Stand-in for Smaato's in-app browser presenter's web callback (its R8 name): the presenter it serves.
package com.smaato.sdk.core.browser;

public class a_2$a {
    public final a_2 this$0;

    public a_2$a(a_2 presenter) {
        this.this$0 = presenter;
    }
}
