package app.billing.events

import com.android.billingclient.api.Purchase

/**
 * Event to send when finished operation of consuming the purchase.
 */
internal class ConsumeTransactionFinishedEvent(purchase: Purchase) :
    PurchaseBillingEvent("ESConsumeTransactionFinished", purchase)
