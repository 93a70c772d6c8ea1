package app.billing.events

import com.android.billingclient.api.Purchase

/**
 * Event to send when a payment transaction finished successfully.
 */
internal class PaymentTransactionFinishedEvent(purchase: Purchase) :
    PurchaseBillingEvent("ESPaymentTransactionFinished", purchase)
