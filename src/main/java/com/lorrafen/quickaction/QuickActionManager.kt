/*
 * Manages the app's home-screen dynamic shortcuts and remembers which one launched the app.
 * AddScreenAction publishes a shortcut whose launch intent carries the action id as its intent
 * action. init scans recorded lifecycle events for the launcher activity and copies that
 * activity's intent action into _lastQuickActionId. GetLastQuickAction returns the stored id until
 * ClearLastQuickAction empties it.
 */
package com.lorrafen.quickaction

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.unity3d.player.UnityPlayer
import lanvitec.app.AppComponents

@Suppress("UNUSED")
internal object QuickActionManager {

    /**
     * An empty string means no quick action is pending.
     */
    @JvmStatic
    private var _lastQuickActionId: String = ""

    @JvmStatic
    fun GetLastQuickAction(): String {
        return _lastQuickActionId
    }

    @JvmStatic
    fun ClearLastQuickAction(actionId: String) {
        _lastQuickActionId = ""
    }

    @JvmStatic
    @JvmOverloads
    fun AddScreenAction(
        actionId: String,
        actionTitle: String,
        actionSubTitle: String = "",
        actionImageName: String = ""
    ) {
        val activity = try {
            UnityPlayer.currentActivity
        } catch (t: Throwable) {
            null
        } ?: return

        val packageName = activity.packageName
        val intent =
            activity.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // The id is carried as the intent action so that init can read it back from the launched
        // activity's intent.
        intent.action = actionId
        // CLEAR_TASK together with NEW_TASK drops any existing task, so tapping the shortcut
        // restarts the launch activity with this intent.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val shortcut = ShortcutInfoCompat.Builder(activity, actionId).apply {
            setShortLabel(actionTitle)

            if (actionSubTitle.isNotEmpty()) {
                setLongLabel(actionSubTitle)
            }

            if (actionImageName.isNotEmpty()) {
                val resId = activity.resources
                    .getIdentifier(actionImageName, "drawable", packageName)

                // getIdentifier returns 0 for an unknown drawable name; in that case the shortcut
                // is still created, just without an icon.
                if (resId != 0) {
                    setIcon(IconCompat.createWithResource(activity.resources, activity.packageName, resId))
                }
            }

            setIntents(arrayOf(intent))
        }.build() // throws on an empty label or no intent, before anything is pushed

        // Pushing an id that already exists updates that shortcut instead of adding a second one.
        ShortcutManagerCompat.pushDynamicShortcut(activity, shortcut)
    }

    @JvmStatic
    fun RemoveScreenAction(actionId: String) {
        val activity = try {
            UnityPlayer.currentActivity
        } catch (t: Throwable) {
            null
        } ?: return

        ShortcutManagerCompat.removeDynamicShortcuts(activity, listOf(actionId))
    }

    fun init() {
        // Keeps only events with code 100 or 101 whose object's class name matches the component
        // class of the package's launch intent.
        val launchRecords = AppComponents.requireValue().lifecycleTracker.getStateEvents().filter { record ->
            when (record.first) {
                100, 101 -> {
                    val activity = record.second as Activity
                    val targetClassName: String = record.second.javaClass.name

                    val intent = activity.packageManager
                        .getLaunchIntentForPackage(activity.packageName)

                    val className = intent?.component?.className ?: ""
                    targetClassName == className
                }
                else -> false
            }
        }
        val launchActivities = launchRecords.map { record -> record.second as Activity }
        // Each matching activity overwrites the field in turn, so the last one delivered wins; an
        // intent with no action resets the field to empty.
        launchActivities.doOnNext { activity: Activity ->
                val intent = activity.intent
                val action = intent?.action ?: ""
                _lastQuickActionId = action
            }.subscribe()
    }
}
