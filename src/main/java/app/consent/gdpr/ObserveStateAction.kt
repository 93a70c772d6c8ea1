package app.consent.gdpr

class ObserveStateAction(private val owner: ConsentStreamHub) : (Unit) -> Any {

    override fun invoke(unit: Unit): Any {
        // Returns only the first state the store emits.
        return owner.store.observe().first()
    }
}
