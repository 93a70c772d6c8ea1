package ratedialog

import android.app.Activity
import android.content.DialogInterface
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorrafen.unity.RateUsHelper
import rate.RateModule

/**
 * Rate: never asks again, then Play's review flow, or the store page when Play can't give one.
 */
class RatePositiveListener(private val rateContext: RateContext, private val activity: Activity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        RateModule.getInstance().storage.markRated()
        rateContext.report(3, "rated")
        val manager = ReviewManagerFactory.create(rateContext.context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result).addOnCompleteListener { activity.finish() }
            } else {
                RateUsHelper.OpenAppInPlayStore(rateContext.context.packageName)
                activity.finish()
            }
        }
    }
}

class RateNegativeListener(private val rateContext: RateContext, private val activity: Activity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        rateContext.report(4, "canceled")
        activity.finish()
    }
}

class RateCancelListener(private val rateContext: RateContext) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        rateContext.report(2, "closed")
    }
}
