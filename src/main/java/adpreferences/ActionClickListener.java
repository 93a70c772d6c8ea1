package adpreferences;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import uw.Kotlin;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens purpose details and kind 1 runs a snackbar action. Kind 2 notifies the
        // owner's callback, and any other kind forwards to the content info view.
        switch (this.kind) {
            case 0:
                AdPrefsViewModel viewModel = (AdPrefsViewModel) this.first;
                PurposeItemData2 item = (PurposeItemData2) this.second;
                Kotlin.checkNotNullParameter(viewModel, "$viewModel");
                Kotlin.checkNotNullParameter(item, "$item");
                // Details open by purposeId here, unlike ClickHandler kind 0, which passes
                // relatedFeaturesId.
                viewModel.openPurposeDetails(item.purposeId);
                return;
            case 1:
                // The listener must be non-null. A null listener throws before b(1) is reached on
                // the snackbar.
                BaseTransientBottomBar snackbar = (Snackbar) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                snackbar.getClass();
                listener.onClick(view);
                snackbar.b(1);
                return;
            case 2:
                com.ironsource.sdk.k.e_2 owner = (com.ironsource.sdk.k.e_2) this.first;
                com.ironsource.sdk.k.e_2.b_2 viewName = (com.ironsource.sdk.k.e_2.b_2) this.second;
                Kotlin.checkNotNullParameter(owner, "this$0");
                Kotlin.checkNotNullParameter(viewName, "$viewName");
                com.ironsource.sdk.k.e_2.a_2 callback = owner.a;
                // The callback is optional. When none is set, the click is dropped with no error.
                if (callback != null) {
                    callback.a(viewName);
                    return;
                }
                return;
            default:
                Ad.b((PNAPIContentInfoView) this.first, (ContentInfoIconAction) this.second, view);
                return;
        }
    }

}
