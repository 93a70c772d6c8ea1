// Stand-in for Smaato's rich media dialog holder (its R8 name): the dialog shown.
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

public class d_2 {
    public Dialog a;
}
