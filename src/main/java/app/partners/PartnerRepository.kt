/*
 * Exposes the loaded partners as a Single together with how many were loaded.
 */
package app.partners

import io.reactivex.rxjava3.core.Single

/** @see PartnerRepositoryImpl */
internal interface PartnerRepository {
    val partners: Single<List<AgapPartner>>

    val count: Int
}
