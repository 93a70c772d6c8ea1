package app.identity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import identification.IdentificationModule;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Loads the advertising id info for AppIdentityProvider.
 */
final class AdvertisingIdFetch implements SingleOnSubscribe<AdvertisingIdClient.Info> {
    private final AppIdentityProvider target;

    AdvertisingIdFetch(AppIdentityProvider target) {
        this.target = target;
    }

    // When Play services is unavailable, this fails with its error text and never calls the
    // advertising-id client. getAdvertisingIdInfo blocks and must not run on the main thread.
    @Override
    public void subscribe(SingleEmitter<AdvertisingIdClient.Info> callback) {
        final AppIdentityProvider this$0 = target;

        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this$0.getApplication());
        if (availability != ConnectionResult.SUCCESS) {
            callback.onError(new IllegalStateException("Google Play services error: " + GoogleApiAvailability.getInstance().getErrorString(availability)));
            return;
        }
        try {
            AdvertisingIdClient.Info advIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this$0.getApplication());
            AdvertisingIdClient.Info info = advIdInfo;
            callback.onSuccess(advIdInfo);
            IdentificationModule.INSTANCE.getClass();
            info.toString();
        } catch (Exception e) {
            // A failure after disposal is dropped, not delivered.
            if (callback.isDisposed() == false)
                callback.onError(e);
        }
    }
}
