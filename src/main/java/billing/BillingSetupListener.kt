/*
 * Turns BillingClient connection callbacks into emitter events: an OK setup emits the client, any
 * other code emits an error built from that code, and a disconnect completes the stream. A
 * cancelled emitter receives no events.
 */
package billing

import app.billing4.BillingException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import io.reactivex.FlowableEmitter

/**
 * Emits the connected BillingClient when the BillingClient is connected,
 * or an error when the setup fails.
 */
internal class BillingSetupListener(
  private val emitter: FlowableEmitter<BillingClient>,
  private val client: BillingClient
) : BillingClientStateListener {

  override fun onBillingServiceDisconnected() {
    if (!emitter.isCancelled) {
      emitter.onComplete()
    }
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    // When the subscriber has already cancelled, a ready client is ended here, so a connection
    // that finishes late is not left open.
    if (!emitter.isCancelled) when (val errorCode = billingResult.responseCode) {
      BillingResponseCode.OK -> emitter.onNext(client)
      else -> emitter.onError(BillingException.fromCode(errorCode))
    } else if (client.isReady) client.endConnection()
  }
}
