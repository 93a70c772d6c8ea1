package com.lorrafen.billing.unity

import app.identity.AppIdentityProvider
import com.android.billingclient.api.BillingClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BillingPluginRestoreTest {

    @Test
    fun anOwnedSignedPurchaseIsRestoredAcknowledgedReportedAndUploaded() {
        val purchase = TestStore.purchase("vip", subscription = true)
        BillingClient.testPurchases += purchase
        val (server, unity) = TestStore.start()
        // the ids that the identification side gives and the upload's device info carries
        AppIdentityProvider.getInstance().run { setTrackingEnabled(true); setConsentStatus(true) }

        val restored = unity.await("ESUpdateTransactionsFinished", 2).last().getJSONArray("purchases")
        assertEquals(purchase.originalJson, restored.getJSONObject(0).toString())
        assertTrue(TestStore.until { BillingClient.acknowledgedTokens == listOf(purchase.purchaseToken) })

        assertTrue(TestStore.until { server.received("/validator").isNotEmpty() })
        val upload = JSONObject(server.received("/validator").single().body()).getJSONArray("purchases")
        assertEquals(purchase.signature, upload.getJSONObject(0).getString("signature"))
        assertEquals("subs", upload.getJSONObject(0).getString("type"))
        assertEquals(purchase.purchaseToken, upload.getJSONObject(0).getJSONObject("json").getString("purchaseToken"))
    }
}
