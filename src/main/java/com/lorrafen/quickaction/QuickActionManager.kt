package com.lorrafen.quickaction

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import com.unity3d.player.UnityPlayer
import lanvitec.app.AppComponents
import kv.a_2
import p2.b_2
import p2.d_2
import rv.b0_2
import rv.i_2
import rv.n_2

@Suppress("UNUSED")
internal object QuickActionManager {

    /**
     * Holds the intent action of the most recent launch-activity start; empty means none.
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
        // No current activity, or a lookup that throws, makes this a no-op.
        val activity = try {
            UnityPlayer.currentActivity
        } catch (t: Throwable) {
            null
        } ?: return

        val packageName = activity.packageName
        val intent =
            activity.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // The action id doubles as the intent action, which init reads back from the launched
        // activity into _lastQuickActionId.
        intent.action = actionId
        // NEW_TASK with CLEAR_TASK starts the app in a fresh task when the shortcut is tapped.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val shortcut = b_2().apply {
            a = activity
            b = actionId
            d = actionTitle

            if (actionSubTitle.isNotEmpty()) {
                e = actionSubTitle
            }

            if (actionImageName.isNotEmpty()) {
                // getIdentifier returns 0 when no drawable has this name.
                val resId = activity.resources
                    .getIdentifier(actionImageName, "drawable", packageName)

                f = IconCompat.createWithResource(activity.resources, activity.packageName, resId)
            }

            c = arrayOf(intent)
        }

        // The fields are set directly, so the label and intent rules are checked here, throwing
        // before d_2.c runs.
        if (TextUtils.isEmpty(shortcut.d)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        }
        val intents = shortcut.c
        if (intents == null || intents.isEmpty()) {
            throw IllegalArgumentException("Shortcut must have an intent")
        }

        d_2.c(activity, shortcut)
    }

    @JvmStatic
    fun RemoveScreenAction(actionId: String) {
        val activity = try {
            UnityPlayer.currentActivity
        } catch (t: Throwable) {
            null
        } ?: return

        d_2.d(activity, listOf(actionId))
    }

    fun init() {
        // Keeps only records with code 100 or 101 whose activity class is the package's launch
        // activity.
        val launchRecords = n_2(AppComponents.requireValue().lifecycleTracker.observable) { record ->
            when (record.first) {
                100, 101 -> {
                    val activity = record.second as Activity
                    val targetClassName: String = record.second.javaClass.name

                    val intent = activity.packageManager
                        .getLaunchIntentForPackage(activity.packageName)

                    // Without a launch intent the name is empty, so no activity matches.
                    val className = intent?.component?.className ?: ""
                    targetClassName == className
                }
                else -> false
            }
        }
        val launchActivities = b0_2(launchRecords) { record -> record.second as Activity }
        i_2(
            launchActivities,
            { activity: Activity ->
                val intent = activity.intent
                // An intent with no action stores an empty string, overwriting any earlier id.
                val action = intent?.action ?: ""
                _lastQuickActionId = action
            },
            a_2.d,
            a_2.c
        ).y()
    }
}
