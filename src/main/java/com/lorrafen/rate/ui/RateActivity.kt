/*
 * Activity that, when created, shows the rate dialog built from RateModule's current settings. Its
 * buttons and cancel event are wired to listeners that share one RateContext.
 */
package com.lorrafen.rate.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import rate.RateModule
import ratedialog.RateCancelListener
import ratedialog.RateContext
import ratedialog.RateNegativeListener
import ratedialog.RatePositiveListener

class RateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val module = RateModule.getInstance()
        val config = module.settings
        // The context bundles the module's context, event logger, current stage and config version
        // as text, so all three listeners receive the same values.
        val rateContext = RateContext(
            module.context, module.getEventLogger(), module.getRateStage(),
            config.getVersion().toString()
        )

        // Marked not cancelable, so the back button and outside touches don't dismiss the dialog
        // without a button choice.
        val builder = AlertDialog.Builder(this)
            .setTitle(config.getTitle())
            .setMessage(config.getMessage())
            .setCancelable(false)
            .setPositiveButton(config.getOkText(), RatePositiveListener(rateContext, this))
            .setNegativeButton(config.getCancelText(), RateNegativeListener(rateContext, this))
            .setOnCancelListener(RateCancelListener(rateContext))

        builder.create().show()
    }
}
