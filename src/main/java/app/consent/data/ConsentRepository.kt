/*
 * Declares suspend operations to initialize storage and to load, save and count EventCountDbo
 * records.
 */
package app.consent.data

import app.events.count.EventCountDbo

internal interface ConsentRepository {
    suspend fun initialize()

    suspend fun loadProducts(ids: Set<String>): List<EventCountDbo>

    suspend fun saveProduct(product: EventCountDbo)
    suspend fun countProducts(id: String): Int
}
