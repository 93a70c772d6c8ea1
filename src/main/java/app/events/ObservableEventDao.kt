package app.events

/**
 * Event DAO that also exposes the running event count to observers.
 */
internal interface ObservableEventDao : EventDao {
    fun observeCount(): dv.n_2<Long>
}
