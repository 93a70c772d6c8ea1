package ads.partner

/**
 * Builds consent maps for bool partners only. updateState keeps existing answers, gives missing
 * partners the default consent and drops names no longer listed.
 */
interface PartnerStateFactory {

    /**
     * Creates a default partner consents state.
     * @param partners list of all available instances of consentable partners;
     * @return filled partner state instance.
     */
    fun createDefaultState(partners: List<BoolPartnerData>): PartnerListState

    /**
     * Updates given [state] by fulfilling missing [partners] by default consent and removing
     * unknown partners.
     *
     * @param state current state to update;
     * @param partners updated list of all available instances of consentable partners;
     * @return updated partner state instance.
     */
    fun updateState(state: PartnerListState, partners: List<BoolPartnerData>): PartnerListState

    /**
     * Creates new partner consent state based on old values (if possible).
     *
     * @param partners list of all available instances of consentable partners;
     * @return filled partner state instance.
     */
    fun createState(partners: List<BoolPartnerData>): PartnerListState
}
