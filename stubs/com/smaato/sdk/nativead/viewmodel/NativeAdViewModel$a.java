// Stand-in for Smaato's native ad view model's renderer observer (its R8 name).
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel$a {
    public final NativeAdViewModel this$0;

    public NativeAdViewModel$a(NativeAdViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
