package com.lorrafen.billing.settings

import a8.PurchaseRecord

import com.google.gson.reflect.TypeToken

import java.util.HashSet

/**
 * Subclassing TypeToken keeps the generic HashSet<PurchaseRecord> type visible to Gson at runtime.
 */
class BillingSettingsHistory1 : TypeToken<HashSet<PurchaseRecord>>()
