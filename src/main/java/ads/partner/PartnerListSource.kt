package ads.partner

import io.reactivex.subjects.MaybeSubject

/**
 * Read-only view of partner lists and the outcome of their latest synchronization.
 */
internal interface PartnerListSource {

    /**
     * Contains latest synchronization result.
     */
    val syncResult: MaybeSubject<Unit>

    /**
     * Unmodifiable list of external partners of boolean compliances standard.
     */
    val boolPartners: List<BoolPartnerData>

    /**
     * Unmodifiable list of external partners of IAB standard.
     */
    val iabPartners: List<IabPartnerData>
}
