/*
 * Builds a BillingClient with the given purchase listener and pending purchases enabled, starts
 * its connection with a BillingSetupListener, and ties cancellation of the emitter to the client.
 */
package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.FlowableEmitter

/**
 * Factory for creating a BillingClient reference.
 */
internal class BillingConnectionFlow(
  private val context: Context,
  private val listener: PurchasesUpdatedListener
) : (FlowableEmitter<BillingClient>) -> Unit {

  override fun invoke(emitter: FlowableEmitter<BillingClient>) {
    val client = BillingClient.newBuilder(context)
      .setListener(listener)
      .enablePendingPurchases()
      .build()
    client.startConnection(BillingSetupListener(emitter, client))
    // Registered after startConnection, so cancelling the subscription hands this same client to
    // BillingConnectionCancel.
    emitter.setCancellable(BillingConnectionCancel(client))
  }
}
