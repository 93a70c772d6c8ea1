/*
 * An AlertDialog builder whose dialogs take a fixed width from a dimension resource and wrap their
 * height to the content.
 */
package app.ui.dialog

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.unity3d.player.R

class WideAlertDialog(context: Context) : AlertDialog.Builder(context) {

    private val dialogWidth = context.resources.getDimensionPixelSize(R.dimen.eb_consent_EasyKit_alert_width)

    override fun create(): AlertDialog =
        super.create().apply {
            // If the dialog has no window, it keeps its default layout.
            window?.let { window ->
                window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
}
