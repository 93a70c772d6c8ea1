package com.lorrafen.billing.settings

import app.billing3.BillingPurchase

import com.google.gson.reflect.TypeToken

import java.util.HashSet

/**
 * Subclassing TypeToken keeps the generic HashSet<BillingPurchase> type visible to Gson at runtime.
 */
class BillingSettingsHistory1 : TypeToken<HashSet<BillingPurchase>>()
