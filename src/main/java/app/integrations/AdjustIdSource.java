package app.integrations;

import app.broadcast.RetryPolicy;
import app.identity.AppIdentityProvider;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustInstance;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Adjust id (adid) that AppIdentityProvider gives as consentFlow: device info's
 * adjustIdentifier and the purchase sync wait for it. Adjust gets the adid from its servers, so
 * a lookup before that fails and is tried again on the identity's retry delays, the last one
 * repeating. One lookup serves every subscriber, so device info and the sync get the same id; the
 * id found is kept as the cached id.
 */
public final class AdjustIdSource implements SingleOnSubscribe<String> {

    public final AtomicBoolean cached = new AtomicBoolean();

    public final AtomicBoolean invalidated = new AtomicBoolean();

    public String cachedId;

    public ActivityHandler activityHandler;

    public final Observable<String> flow = Single.create(this)
            .doOnSuccess(id -> {
                cachedId = id;
                cached.set(true);
            })
            .retryWhen(new RetryPolicy(AppIdentityProvider.retryDelaysSeconds, true))
            .toObservable()
            .cache();

    /**
     * The order is the cached id if present and not invalidated, then Adjust's live adid when
     * Adjust is enabled, then the cached id only for a GDPR-forgotten user (the branch of
     * SharedCallback.subscribe for this source).
     */
    @Override
    public void subscribe(SingleEmitter<String> emitter) throws IllegalAccessException, NoSuchFieldException {

        if (cached.get() && !invalidated.get()) {

            emitter.onSuccess(cachedId);

        } else if (Adjust.isEnabled()) {

            String adid = Adjust.getAdid();

            // A null or empty adid counts as not ready and is reported as an error.
            if (adid != null && adid.length() > 0) {
                emitter.onSuccess(adid);
            } else {
                emitter.onError(new Throwable("AdjustId not ready"));
            }
        } else {

            // Adjust does not expose its activity handler, so it is read reflectively to check the GDPR-forgotten state.
            if (activityHandler == null) {

                AdjustInstance defaultInstance = Adjust.getDefaultInstance();

                Field declaredField = defaultInstance.getClass().getDeclaredField("activityHandler");

                declaredField.setAccessible(true);

                Object obj = declaredField.get(defaultInstance);

                // A missing or differently typed value leaves null, so the reflective lookup
                // repeats on the next call.
                activityHandler = obj instanceof ActivityHandler ? (ActivityHandler) obj : null;
            }

            // A forgotten user still receives the cached id even though Adjust is disabled.
            if (activityHandler != null && activityHandler.getActivityState().isGdprForgotten) {
                emitter.onSuccess(cachedId);
            } else {
                emitter.onError(new Throwable("AdjustId not ready: adjust is not enabled"));
            }
        }
    }
}
