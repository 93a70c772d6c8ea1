// Stand-in for Play asset delivery's AssetPackManager implementation, under the scrambled name consent/StatusCodeResolver
// and consent/AssetPackFactory import: it holds the local pack storage (a).
package com.google.android.play.core.assetpacks;

public final class a_2 {
    public final PackCache a;

    public a_2(PackCache a) {
        this.a = a;
    }
}
