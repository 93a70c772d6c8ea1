/*
 * Assembles a new PackComponents from seven injected providers each time get is called, with no
 * caching of its own. Five providers are resolved immediately in the order first, third, fifth,
 * sixth, seventh, so any side effects of their get calls happen in that order.
 */
package consent;

import com.google.android.play.core.assetpacks.ChunkStore;
import com.google.android.play.core.assetpacks.PackCache;
import com.google.android.play.core.assetpacks.PackComponents;
import com.google.android.play.core.assetpacks.PackSettings;
import com.google.android.play.core.assetpacks.SliceCache;

import app.config.ConfigSettings;
import common.LazyProvider;
import common.LazyValue;
import common.ProviderUtils;
import common.ValueProvider;

// Builds PackComponents; the second and fourth providers are handed over lazily.
public final class ComponentProvider implements ValueProvider {

    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;
    public final ValueProvider sixthProvider;
    public final ValueProvider seventhProvider;

    @Override
    public Object get() {
        ValueProvider provider = firstProvider;
        Object firstValue = provider.get();
        LazyValue v2Lazy = ProviderUtils.lazy(secondProvider);
        provider = thirdProvider;
        Object thirdValue = provider.get();
        LazyValue fourthLazy = ProviderUtils.lazy(fourthProvider);
        provider = fifthProvider;
        Object fifthValue = provider.get();
        // The sixth value is cast here, the others at construction below; either way, a value of
        // another type throws ClassCastException.
        ConfigSettings configSettings = (ConfigSettings) sixthProvider.get();
        provider = seventhProvider;
        Object seventhValue = provider.get();
        // Arguments follow provider order one to seven; each eager value must match the expected
        // type or the cast fails here.
        PackComponents packComponents = new PackComponents(
                (PackCache) firstValue,
                v2Lazy,
                (SliceCache) thirdValue,
                fourthLazy,
                (ChunkStore) fifthValue,
                configSettings,
                (PackSettings) seventhValue);
        return packComponents;
    }

    /**
     * Parameters map one-to-one onto the fields in order; provider1 is declared as LazyProvider
     * but held as a plain ValueProvider.
     */
    public ComponentProvider(ValueProvider provider0, LazyProvider provider1, ValueProvider provider2,
                             ValueProvider provider3, ValueProvider provider4, ValueProvider provider5,
                             ValueProvider provider6) {
        this.firstProvider = provider0;
        this.secondProvider = provider1;
        this.thirdProvider = provider2;
        this.fourthProvider = provider3;
        this.fifthProvider = provider4;
        this.sixthProvider = provider5;
        this.seventhProvider = provider6;
    }
}
