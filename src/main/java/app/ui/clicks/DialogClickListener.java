/*
 * Dialog button listener that closes the consent privacy settings view model without confirmation,
 * whichever button index was clicked.
 */
package app.ui.clicks;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ConsentPrivacySettingsFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        owner.getViewModel().closeWithoutConfirm();
    }

    public DialogClickListener(ConsentPrivacySettingsFragment owner) {
        this.owner = owner;
    }
}
