/*
 * A Disposable that undoes one of three registrations, chosen by kind, using two untyped
 * references given at construction. Kind 0 unregisters a screenshot content observer from its
 * owner's content resolver. Kind 1 detaches and destroys a banner view. Any other kind destroys a
 * rewarded ad. Both ad branches act only while their shared dispose flag is true, so clearing that
 * flag beforehand makes cancel leave the ad untouched.
 */
package app.disposal;

import app.checks.Kotlin;
import app.functions.Disposable;
import app.util.SettingsMapper;

import com.applovin.mediation.ads.MaxRewardedAd;

import io.bidmachine.AdView;
import io.bidmachine.banner.BannerView;

import java.util.concurrent.atomic.AtomicBoolean;

// Releases the resource selected by kind when cancelled.
public final class CancelAction
    implements Disposable
{

    /**
     * first and second must match the casts in the chosen kind's branch; for kind 0 they are the
     * observer's owner and the content observer, for the others the dispose flag and the ad.
     */
    public CancelAction(int i, Object obj, Object obj1)
    {
        kind = i;
        first = obj;
        second = obj1;
    }

    @Override
    public final void cancel()
    {
        switch (kind)
        {
        case 0: // '\0'
            ScreenshotObserver screenshotobserver = (ScreenshotObserver)first;
            ScreenshotContentObserver screenshotcontentobserver = (ScreenshotContentObserver)second;
            Kotlin.requireParameter(screenshotobserver, "this$0");
            Kotlin.requireParameter(screenshotcontentobserver, "$screenshotObserver");
            screenshotobserver.contentResolver.unregisterContentObserver(screenshotcontentobserver);
            return;

        case 1: // '\001'
            AtomicBoolean atomicboolean = (AtomicBoolean)first;
            AdView bannerview = (BannerView)second;
            Kotlin.requireParameter(atomicboolean, "$dispose");
            Kotlin.requireParameter(bannerview, "$bannerView");
            if (atomicboolean.get())
            {
                // The listener is cleared before destroy, so any callback fired during teardown no
                // longer reaches it.
                bannerview.setListener(null);
                bannerview.destroy();
                SettingsMapper.release(bannerview, true);
            }
            return;

        default:
            AtomicBoolean atomicboolean1 = (AtomicBoolean)first;
            MaxRewardedAd maxrewardedad = (MaxRewardedAd)second;
            Kotlin.requireParameter(atomicboolean1, "$dispose");
            if (atomicboolean1.get())
            {
                maxrewardedad.destroy();
            }
            break;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
}
