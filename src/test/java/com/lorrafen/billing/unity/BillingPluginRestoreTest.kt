package com.lorrafen.billing.unity

import android.Manifest
import com.adjust.sdk.ActivityState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.Constants
import com.adjust.sdk.Util
import com.android.billingclient.api.BillingClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BillingPluginRestoreTest {

    @Test
    fun anOwnedSignedPurchaseIsRestoredAcknowledgedReportedAndUploaded() {
        val purchase = TestStore.purchase("vip", subscription = true)
        BillingClient.testPurchases += purchase
        // The sync waits for the Adjust id, which Adjust has from its servers: here a returning
        // install's stored Adjust state holds it, and Adjust, offline, sends nothing.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        Util.writeObject(ActivityState().apply { adid = "adjust-adid-7" }, app, Constants.ACTIVITY_STATE_FILENAME, "Activity state")
        Adjust.onCreate(AdjustConfig(app, "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX))
        Adjust.setOfflineMode(true)
        val (server, unity) = TestStore.start()

        val restored = unity.await("ESUpdateTransactionsFinished", 2).last().getJSONArray("purchases")
        assertEquals(purchase.originalJson, restored.getJSONObject(0).toString())
        assertTrue(TestStore.until { BillingClient.acknowledgedTokens == listOf(purchase.purchaseToken) })

        assertTrue(TestStore.until(30_000) { server.received("/validator").isNotEmpty() })
        val body = JSONObject(server.received("/validator").single().body())
        assertEquals("adjust-adid-7", body.getString("adid"))
        val upload = body.getJSONArray("purchases")
        assertEquals(purchase.signature, upload.getJSONObject(0).getString("signature"))
        assertEquals("subs", upload.getJSONObject(0).getString("type"))
        assertEquals(purchase.purchaseToken, upload.getJSONObject(0).getJSONObject("json").getString("purchaseToken"))
    }
}
