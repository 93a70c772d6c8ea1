/*
 * Provides either the app's local_testing_dir manifest metadata value or a new AppInfoProvider,
 * chosen by kind. Both read the Context from the wrapped ContextProvider.
 */
package consent;

import com.google.android.play.core.assetpacks.AppInfoProvider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import common.ValueProvider;

public final class MetadataProvider implements ValueProvider {
    public final int kind;
    public final ValueProvider provider;

    public MetadataProvider(ContextProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = ((ContextProvider) this.provider).getContext();
                String testingDir = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    if (metaData == null) {
                        return null;
                    }

                    testingDir = metaData.getString("local_testing_dir");
                    return testingDir;
                } catch (PackageManager.NameNotFoundException e) {
                    // Missing metadata, a missing key and an unknown package all yield null rather
                    // than an exception.
                    return null;
                }
            default:
                Context context2 = ((ContextProvider) this.provider).getContext();
                // Any kind other than 0 builds a fresh AppInfoProvider on each call.
                return new AppInfoProvider(context2);
        }
    }
}
