// Stand-in for Smaato's native ad renderer: the rich media view it shows.
package com.smaato.sdk.nativead.view;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class NativeAdRendererImpl implements NativeAdRenderer {
    public RichMediaAdContentView contentView;

    @Override
    public void onDestroyView() {
        Objects.onNotNull(contentView, RichMediaAdContentView::destroy);
        contentView = null;
    }

    public static void b(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
        renderer.contentView = view;
    }

    public static void c(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
        view.destroy();
    }
}
