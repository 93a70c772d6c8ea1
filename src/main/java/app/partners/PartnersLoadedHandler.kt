/*
 * Records a successful partner load in the repository by updating the count and publishing the
 * list to waiting subscribers.
 */
package app.partners

import consent3.ConsentModule

internal class PartnersLoadedHandler(private val repository: PartnerRepositoryImpl) :
    (List<AgapPartner>) -> Unit {
    override fun invoke(partners: List<AgapPartner>) {
        ConsentModule.d { "Partners loaded" }

        // Set before onNext, so subscribers reacting to the emission already see the new count.
        repository.count = partners.size

        repository.partnersSubject.onNext(partners)
    }
}
