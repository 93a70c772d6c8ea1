/*
 * Handles taps on a control shared by two consent screens and picks the navigation action by kind.
 */
package app.consent.partners;

import android.view.View;

import app.clicks.ConsentRequestFragment;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * target's type must match kind, and a mismatch throws ClassCastException on click. Kind 0 leaves
 * the partners screen and any other kind the consent request screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target and then kind, unlike MultiClickListener, which takes kind first.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PartnersFragment partnersFragment = (PartnersFragment) target;
                Intrinsics.checkNotNullParameter(partnersFragment, "this$0");
                PartnersViewModel partnersViewModel = partnersFragment.getViewModel();
                // pendingBack works as a one-shot guard. It is cleared before goBack runs, so
                // further taps do nothing until something sets it again, and a tap while it is
                // false does nothing at all.
                if (partnersViewModel.pendingBack) {
                    partnersViewModel.pendingBack = false;
                    partnersViewModel.navigator.goBack();
                }
                return;
            default:
                ConsentRequestFragment consentRequestFragment = (ConsentRequestFragment) target;
                Intrinsics.checkNotNullParameter(consentRequestFragment, "this$0");
                // This path has no guard flag, so every tap calls close.
                consentRequestFragment.getViewModel().navigator.close();
                return;
        }
    }
}
