/*
 * Builds one of two asset-pack objects on demand, chosen by kind. Kind 0 constructs a new
 * PackCache from the context and the AppVersionCache supplied by the other provider. Any other
 * kind fetches the a_2 instance from the first provider and enables two extraction service
 * components in the app's own package before returning it.
 */
package consent;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.assetpacks.PackCache;
import com.google.android.play.core.assetpacks.a_2;

import common.ComponentEnabler;
import common.ValueProvider;
import common.ShortcutIds;

public final class AssetPackFactory implements ValueProvider {
    public final int kind;
    public final ValueProvider first;
    public final ValueProvider second;

    public AssetPackFactory(ValueProvider first, ValueProvider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects first to be a ContextProvider, and a fresh PackCache is built on
                // every call.
                return new PackCache(((ContextProvider) this.first).getContext(), (AppVersionCache) this.second.get());
            default:
                a_2 manager = (a_2) this.first.get();
                Context context = ((ContextProvider) this.second).getContext();
                // Here the roles swap: second must be the ContextProvider and first supplies the
                // a_2 instance.
                ComponentEnabler.setEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                ComponentEnabler.setEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                ShortcutIds.checkNotNull(manager);
                return manager;
        }
    }
}
