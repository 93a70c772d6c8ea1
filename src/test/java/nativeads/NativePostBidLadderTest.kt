package nativeads

import activity.lifecycle.ActivityStateMonitor
import adapter.admob.AdMobAdapterImpl
import ads.config3.AuctionConfigImpl
import app.ads.dalvavel.AdMobDalvaVelBannerNativeConfigImpl
import app.ads.dalvavel.AdMobDalvaVelConfigImpl
import app.config.admob.AdMobConfigImpl
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import consent5.ConsentDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.holder.DeviceClock

@RunWith(RobolectricTestRunner::class)
class NativePostBidLadderTest {

    @Test
    fun aNativeBidIsAskedWithTheNativeBannerSectionNotTheInterstitialOne() {
        val interstitial = AdMobDalvaVelConfigImpl(true, sortedMapOf(0.5 to "inter-low", 2.0 to "inter-high"), AuctionConfigImpl(0.1, 1))
        val native = AdMobDalvaVelBannerNativeConfigImpl(
            sortedMapOf(1.0 to "native-low", 3.0 to "native-high"), true, AuctionConfigImpl(0.7, 4), 1, false,
        )
        val banner = AdMobDalvaVelConfigImpl(false, sortedMapOf(), AuctionConfigImpl(0.0, 0))
        // The network itself stays disabled, so it does not start initializing.
        val config = AdMobConfigImpl(false, banner, native, interstitial, banner)
        val deps = AppDependencies(
            RuntimeEnvironment.getApplication(),
            ActivityStateMonitor(),
            object : ConsentDataSource {
                override fun observeVendorConsents() = Observable.never<consent5.ConsentStatus>()
            },
            DeviceClock,
        )

        val ladder = AdMobNativeDalvaVelProvider(AdMobAdapterImpl(config, deps))

        assertEquals(AdNetwork.ADMOB_NATIVE_DALVAVEL, ladder.adNetwork)
        assertEquals(Pair(3.0, "native-high"), ladder.findAdUnitAtOrAbove(1.5))
        assertEquals(listOf(Pair(1.0, "native-low")), ladder.takeAdUnitsBelow(3.0, 5))
        assertEquals(0.7, ladder.settings.auctionConfig.step, 0.0)
        assertEquals(4, ladder.settings.auctionConfig.priority)
    }
}
