package app.billing.purchase

import android.annotation.SuppressLint
import com.android.billingclient.api.BillingClient

/**
 * Holds the client source for PurchaseFlowMapper, with CheckResult lint suppressed.
 */
@SuppressLint("CheckResult")
internal class BillingClientHolder(val clientSource: dv.g<BillingClient>)
