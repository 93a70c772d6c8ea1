package plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the Unity activity's callbacks that WrapperAndroid hands on.
 */
public interface ActivityListener {
    void OnCreate(Activity activity, Bundle bundle);

    void OnNewIntent(Activity activity, Intent intent);

    void OnPause(Activity activity);

    void OnResume(Activity activity);
}
