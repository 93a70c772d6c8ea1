package plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Keeps the link that started or reopened the Unity activity, for EasyUtils.GetDeeplink.
 */
public class DeeplinkListener implements ActivityListener {
    public static String deeplink = "";

    private static void read(final Intent intent) {
        if (intent != null && intent.getDataString() != null) {
            deeplink = intent.getDataString();
        }
    }

    @Override
    public void OnCreate(final Activity activity, final Bundle bundle) {
        read(activity.getIntent());
    }

    @Override
    public void OnNewIntent(final Activity activity, final Intent intent) {
        read(intent);
    }

    @Override
    public void OnPause(final Activity activity) {
    }

    @Override
    public void OnResume(final Activity activity) {
    }
}
