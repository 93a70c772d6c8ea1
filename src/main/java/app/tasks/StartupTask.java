/*
 * A single Callable that runs one of three startup jobs chosen by kind, casting its input to the
 * type that job needs. Kind 0 loads the auto-distributor config. Kind 1 updates the privacy-change
 * state, then computes the next consent step, emits it and returns it. Any other kind returns the
 * WebView default user agent for a Context.
 */
package app.tasks;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import consent5.ConsentManager2;
import consent5.ConsentStep;


import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class StartupTask implements Callable {
    public final int kind;
    public final Object input;

    public StartupTask(Object obj, int kind) {
        this.kind = kind;
        this.input = obj;
    }

    @Override
    public final Object call() {
        // The constructor does not check that kind and input agree, so a mismatch fails with
        // ClassCastException at the cast.
        switch (this.kind) {


            case 0:
                ConfigLoader configLoader = (ConfigLoader) this.input;
                Intrinsics.checkNotNullParameter(configLoader, "this$0");
                // Any exception from the blocking load is swallowed and this null is returned, so
                // callers must handle a missing config.
                AbAutoDistributorConfig autoDistributorConfig = null;
                try {
                    // The loader parses the config with its own gson (its fields are private to it).
                    autoDistributorConfig = configLoader.load().blockingGet();
                } catch (Exception e) {
                    e.getMessage();

                }
                return autoDistributorConfig;

            case 1:
                ConsentManager2 consentManager = (ConsentManager2) this.input;
                Intrinsics.checkNotNullParameter(consentManager, "this$0");
                Object obj = consentManager.settings.getNotificationDialogShowedSession().get();
                // A null session counter throws here, before the value is unboxed to an int.
                Intrinsics.checkNotNullExpressionValue(obj, "settings.notificationDialogShowedSession.get()");
                ConsentManager2.updatePrivacyChange(consentManager, ((Number) obj).intValue(), consentManager.sessionTracker.getCurrentSession(), consentManager.geoSettings.getRegion());
                ConsentStep nextStep = consentManager.nextStep();
                consentManager.stepSubject.emit(nextStep);
                return nextStep;

            default:
                Context context = (Context) this.input;
                Intrinsics.checkNotNullParameter(context, "$context");
                return WebSettings.getDefaultUserAgent(context);


        }
    }
}
