package app.consent.partners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.clicks.ConsentRequestFragment;

import textinput.w_2;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment;
import com.facebook.internal.WebDialog;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;

import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import uw.l_2;

/**
 * target's type must match kind, and a mismatch throws ClassCastException on click. Kinds 2, 4, 5
 * and the default forward the click to the target's own handler.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In kind 3, i serves as a flag: 1 means the text is currently masked.
        int i = 0;
        switch (kind) {
            case 0:
                PartnersFragment partnersFragment = (PartnersFragment) target;
                l_2.f(partnersFragment, "this$0");
                PartnersViewModel partnersViewModel = (PartnersViewModel) partnersFragment.viewModel.getValue();
                // The flag is cleared before goBack, so a second click cannot trigger a second
                // back navigation.
                if (partnersViewModel.pendingBack) {
                    partnersViewModel.pendingBack = false;
                    partnersViewModel.navigator.goBack();
                }
                return;
            case 1:
                ConsentRequestFragment consentRequestFragment = (ConsentRequestFragment) target;
                bx.l_2<Object>[] delegatedProperties = ConsentRequestFragment.delegatedProperties;
                l_2.f(consentRequestFragment, "this$0");
                consentRequestFragment.viewModel().onBackClicked();
                return;
            case 2:
                WebDialog.a((WebDialog) target, view);
                return;
            case 3:
                w_2 passwordToggle = (w_2) target;
                TextView textView = passwordToggle.f;
                // With no text view attached, the click does nothing.
                if (textView != null) {
                    // The cursor position is read before the masking changes and written back
                    // after. A negative position means no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 1;
                    }
                    if (i != 0) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    return;
                }
                return;
            case 4:
                SmaatoSdkViewDelegate.b((SmaatoSdkViewDelegate) target, view);
                return;
            case 5:
                ((NativeAd) target).onNativeClick(view);
                return;
            default:
                PNAPIContentInfoView.a((PNAPIContentInfoView) target, view);
                return;
        }
    }
}
