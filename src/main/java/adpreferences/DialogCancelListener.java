/*
 * Dialog button listener that asks the ad preferences fragment's view model to save, whichever
 * button index it receives.
 */
package adpreferences;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final AdPrefsFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdPrefsFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((AdPrefsViewModel) fragment.getViewModel()).save();
    }

    /**
     * A null fragment makes onClick throw when the button is pressed.
     */
    public DialogCancelListener(AdPrefsFragment adPrefsFragment) {
        this.host = adPrefsFragment;
    }
}
