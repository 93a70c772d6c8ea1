/*
 * Chooses which SessionListener to supply by checking the app's manifest metadata. If
 * local_testing_dir is set, the testing provider is used; otherwise the default one is. Both
 * providers are wrapped through ProviderUtils on every call, but only the chosen wrapper's get is
 * invoked, and the result is checked for null before it is returned.
 */
package consent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import common.LazyValue;
import common.ProviderUtils;
import common.ValueProvider;
import common.ShortcutIds;

public final class TestingAwareProvider implements ValueProvider {
    public final ValueProvider contextProvider;
    public final ValueProvider defaultProvider;
    public final ValueProvider testingProvider;

    public TestingAwareProvider(ContextProvider contextProvider, ValueProvider defaultProvider, ValueProvider testingProvider) {
        this.contextProvider = contextProvider;
        this.defaultProvider = defaultProvider;
        this.testingProvider = testingProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext();
        LazyValue lazyProvider = ProviderUtils.wrap(this.defaultProvider);
        LazyValue lazyTestingProvider = ProviderUtils.wrap(this.testingProvider);

        String testingDir = null;
        try {
            // Flag 128 (GET_META_DATA) fills metaData. A missing bundle or an unknown package
            // leaves testingDir null and selects the default provider.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                testingDir = metaData.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // leave testingDir as null
        }

        SessionListener listener;
        if (testingDir == null) {
            listener = (SessionListener) lazyProvider.get();
        } else {
            listener = (SessionListener) lazyTestingProvider.get();
        }

        ShortcutIds.checkNotNull(listener);
        return listener;
    }
}
