// Stand-in for Smaato's base ad view model: the ad space it loads.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public String adSpaceId;

    public static void d(SmaatoSdkViewModel viewModel, String adSpaceId) {
        viewModel.adSpaceId = adSpaceId;
    }

    public static void f(Consumer onDone) {
        onDone.accept(Whatever.INSTANCE);
    }
}
