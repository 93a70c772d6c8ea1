/*
 * Supplies the Context held by a ContextWrapperHelper, reading it afresh on each call and passing
 * it through a non-null check.
 */
package consent;

import com.google.android.play.core.assetpacks.ContextWrapperHelper;

import android.content.Context;

import common.ValueProvider;
import common.ShortcutIds;

public final class ContextProvider implements ValueProvider {
    public final ContextWrapperHelper source;

    public ContextProvider(ContextWrapperHelper source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Context context = this.source.context;
        ShortcutIds.checkNotNull(context);
        return context;
    }

    /**
     * Typed twin of get, so callers need no cast to Context.
     */
    public final Context getContext() {
        Context context = this.source.context;
        ShortcutIds.checkNotNull(context);
        return context;
    }
}
