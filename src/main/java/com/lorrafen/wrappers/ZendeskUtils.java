/*
 * Static helpers set up the Zendesk Support SDK with an anonymous identity and open its help
 * center and request list screens. Those screens get custom fields built from device data plus
 * caller JSON. Initialize must run first, because it caches the activity the show methods need;
 * without it they silently do nothing. A ticket check chains two async calls, all requests and
 * then updates for the device, and ends in an ETicketsCountUpdated message. Screen configuration
 * waits briefly for a user id before building its fields.
 */
package com.lorrafen.wrappers;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import net.ixleza.NetworkError;
import net.ixleza.ResultCallback;

import tasks.UnityRunnable;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import config.ConfigurationHolder;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.identity.AppIdentityProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import plugin.TicketsListener;
import unity.bridge.UnityBridgeState;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestConfiguration;
import zendesk.support.requestlist.RequestListActivity;

@Keep
public final class ZendeskUtils
{
    /**
     * Custom field ids; getUiConfig writes the same values as literals.
     */
    private static final long CUSTOM_FIELD_APP_LANGUAGE = 360000836132L;
    private static final long CUSTOM_FIELD_APP_VERSION = 360000890271L;
    private static final long CUSTOM_FIELD_CONNECTION_TYPE = 360000890431L;
    private static final long CUSTOM_FIELD_DEVICE_MODEL = 360000836112L;
    private static final long CUSTOM_FIELD_NBO_STATUS = 360021242292L;
    private static final long CUSTOM_FIELD_USER_ID = 360000890111L;
    /**
     * Set only by Initialize and null until then, which makes both show methods return without
     * doing anything.
     */
    private static FragmentActivity _activity;

    @Keep
    public static void CheckTickets() {
        CheckTicketsInZendesk(new TicketsListener());
    }

    private static void CheckTicketsInZendesk(final TicketsListener listener) {
        // The request list acts only as a gate: on success the device update count is fetched, and
        // its result goes to UpdatesCountCallback.
        Support.INSTANCE.provider().requestProvider().getAllRequests(new ResultCallback() {
            @Override
            public final void onError(final NetworkError networkError) {
                networkError.getReason();
                listener.getClass();
                final Handler handler = UnityBridgeState.uiHandler;
                if (handler != null) {
                    // Posts the same -1 as UpdatesCountCallback, so a failure in either step looks
                    // identical to the receiver.
                    handler.post(new UnityRunnable("ETicketsCountUpdated", "-1"));
                }
            }

            @Override
            public final void onSuccess(final Object o) {
                final List list = (List)o;
                Support.INSTANCE.provider().requestProvider().getUpdatesForDevice(new UpdatesCountCallback(listener));
            }
        });
    }

    private static List<CustomField> CreateCustomFields(final String json) {
        // Expects a JSON object mapping id strings to values; for example {"12":"abc"} gives
        // CustomField(12, "abc"). Gson returns null for null or empty input, which yields an empty
        // list.
        final HashMap<String, String> hashMap = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
        final ArrayList<CustomField> list = new ArrayList<CustomField>();
        if (hashMap == null) {
            return list;
        }
        for (final Map.Entry<String, String> entry : hashMap.entrySet()) {
            // A key that isn't a decimal long throws NumberFormatException, and no fields are
            // returned.
            list.add(new CustomField(Long.parseLong((String)entry.getKey()), entry.getValue()));
        }
        return list;
    }

    public static void Initialize() {
        // The cast throws ClassCastException if the current activity isn't a FragmentActivity.
        final FragmentActivity activity = (FragmentActivity)UnityPlayer.currentActivity;
        ZendeskUtils._activity = activity;
        final Context applicationContext = activity.getApplicationContext();
        // URL, app id and client id are read from string resources by name; any that is missing is
        // passed to init as null.
        final String stringByIdName = getStringByIdName(applicationContext, "zendesk_url");
        final String stringByIdName2 = getStringByIdName(applicationContext, "zendesk_app_id");
        final String stringByIdName3 = getStringByIdName(applicationContext, "zendesk_oauth_client_id");
        final Zendesk instance = Zendesk.INSTANCE;
        instance.init(applicationContext, stringByIdName, stringByIdName2, stringByIdName3);
        // The anonymous identity is set on the same instance before Support is initialised with
        // it.
        instance.setIdentity(new AnonymousIdentity());
        Support.INSTANCE.init(instance);
    }

    @Keep
    public static void ShowHelpCenter(final String customFieldsJson) {
        final FragmentActivity activity = ZendeskUtils._activity;
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        final Single<ConfigurationHolder> uiConfig = getUiConfig(ZendeskUtils._activity, CreateCustomFields(customFieldsJson));
        final Consumer<ConfigurationHolder> handler = configuration -> HelpCenterActivity.builder().show(ZendeskUtils._activity, configuration);
        uiConfig.getClass();
        uiConfig.doOnSuccess(handler).subscribe();
    }

    @Keep
    public static void ShowUserTickets(final String customFieldsJson) {
        final FragmentActivity activity = ZendeskUtils._activity;
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        final Single<ConfigurationHolder> uiConfig = getUiConfig(ZendeskUtils._activity, CreateCustomFields(customFieldsJson));
        final Consumer<ConfigurationHolder> handler = configuration -> RequestListActivity.builder().show(ZendeskUtils._activity, configuration);
        uiConfig.getClass();
        uiConfig.doOnSuccess(handler).subscribe();
    }

    public static String getStringByIdName(final Context context, final String str) {
        final Resources resources = context.getResources();
        // Searches only the app's own package. A missing name yields identifier 0, and the method
        // then logs and returns null.
        final int identifier = resources.getIdentifier(str, "string", context.getPackageName());
        if (identifier > 0) {
            return resources.getString(identifier);
        }
        String format;
        // concat throws on a null argument, so the text "null" is used instead.
        if (str == null) {
            format = "null";
        }
        else {
            format = str;
        }
        Log.e("[ZendeskUtils]", "String not found, res name = ".concat(format));
        return null;
    }

    private static String getTypeConnection(final Context context) {
        // Checks Wi-Fi (type 1) first, then mobile (type 0). Connecting counts as connected, and
        // any mobile link is reported as "3g" whatever its generation.
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        String s = "none";
        if (connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                s = "wifi";
            }
            else {
                final NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(0);
                if (networkInfo2 != null) {
                    if (networkInfo2.isConnectedOrConnecting()) {
                        s = "3g";
                    }
                }
            }
        }
        return s;
    }

    /**
     * Builds the fields in a fixed order: user id, device model, version text, default locale (for
     * example "en_US"), connection type, then the caller's fields.
     */
    private static Single<ConfigurationHolder> getUiConfig(final Context context, final List<CustomField> list) {
        // Only the first emitted id is used. If the flow completes without one or fails, the
        // result is also the empty string.
        final Observable<String> idChanges = AppIdentityProvider.Companion.getInstance().getUserIdFlow();
        // Waits briefly for the user id and falls back to an empty one
        final Single<String> fallback = idChanges.firstOrError().timeout(200L, TimeUnit.MILLISECONDS, Schedulers.computation()).onErrorReturnItem("");
        final Function<String, ConfigurationHolder> mapper = userId -> {
            final ArrayList<CustomField> fields = new ArrayList<CustomField>();
            fields.add(new CustomField(Long.valueOf(360000890111L), userId));
            fields.add(new CustomField(Long.valueOf(360000836112L), Build.MODEL));
            // The version text is fixed here and is not read from the package.
            fields.add(new CustomField(Long.valueOf(360000890271L), "1.42.0"));
            fields.add(new CustomField(Long.valueOf(360000836132L), Locale.getDefault().toString()));
            fields.add(new CustomField(Long.valueOf(360000890431L), getTypeConnection(context)));
            // Caller fields are appended after the defaults, so a caller entry with a default's id
            // appears twice.
            if (list != null) {
                fields.addAll(list);
            }
            return new RequestConfiguration.Builder().withCustomFields(fields).config();
        };
        return fallback.map(mapper);
    }
}
