/*
 * Runnable that routes to one of fifteen jobs chosen by the int given to the constructor, using
 * the single stored object as that job's target. Most cases cast the object to the type the case
 * expects and pass it to a static method of that type. Case 1 instead runs a stored Kotlin
 * Function0, and the default calls onAdSkipped on a BridgeEventHandler.
 */
package dispatch2;

import android.content.Context;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdRequest;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.mobilefuse.sdk.internal.IntervalTaskRunner;
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

import deferred.DeferredWork;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RunnableDispatcher implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The pairing of id and object type is not checked here; a mismatch throws ClassCastException
     * only when run casts f$0.
     */
    public /* synthetic */ RunnableDispatcher(Object obj, int i8) {
        this.$r8$classId = i8;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ItemProcessor.process((ItemProcessor) this.f$0);
                return;
            case 1:
                Function0 tmp0 = (Function0) this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Any value the function returns is discarded.
                tmp0.invoke();
                return;
            case 2:
                DeferredWork work = (DeferredWork) this.f$0;
                Intrinsics.checkNotNullParameter(work, "this$0");
                work.getClass();
                throw null;
            case 3:
                DTBAdMRAIDBannerController.s((DTBAdMRAIDBannerController) this.f$0);
                return;
            case 4:
                DTBAdRequest.b((DTBAdRequest) this.f$0);
                return;
            case 5:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) this.f$0);
                return;
            case 6:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.f$0);
                return;
            case 7:
                IntervalTaskRunner.a((IntervalTaskRunner) this.f$0);
                return;
            case 8:
                MraidAdRendererContainer.d((MraidAdRendererContainer) this.f$0);
                return;
            case 9:
                VastAdRenderer.e((VastAdRenderer) this.f$0);
                return;
            case 10:
                ExpirationBasedDnsResourceCache.b((ExpirationBasedDnsResourceCache) this.f$0);
                return;
            case 11:
                // Unlike its neighbours, this case expects an Android Context in f$0, not an
                // instance of the class whose method it calls.
                OMViewabilityPlugin.c((Context) this.f$0);
                return;
            case 12:
                InterstitialAdBaseDelegate.m((InterstitialAdBaseDelegate) this.f$0);
                return;
            case 13:
                MRAIDView.f((MRAIDView) this.f$0);
                return;
            // Any id outside 0 to 13, negatives included, reaches this branch.
            default:
                BridgeEventHandler bridgeEventHandler = (BridgeEventHandler) this.f$0;
                bridgeEventHandler.onAdSkipped();
                return;
        }
    }
}
