package app.consent.gdpr

class ConsentInfoMapper(
    private val streams: ConsentStreamHub
) : (Unit) -> List<*> {

    /**
     * Ignores the update payload and reads the bool partner list again.
     */
    override fun invoke(unit: Unit): List<*> =
        streams.manager.getPartnerList().getBoolPartners()
}
