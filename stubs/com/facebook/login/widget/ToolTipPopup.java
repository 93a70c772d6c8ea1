// Stand-in for Facebook Login's tooltip popup: a scroll under its anchor dismisses a shown tooltip.
package com.facebook.login.widget;

public class ToolTipPopup {
    public boolean shown;

    public static void a(ToolTipPopup popup) {
        popup.shown = false;
    }
}
