package app.events

internal class EventCounterImpl(
    private val dao: EventDao
) : EventCounter {

    private val counter = ew.a_2.G(0L)

    init {
        // Начальное значение счётчика загружается в фоне
        nv.d_2 { refresh() }.k(dw.a_2.c).i()
    }

    @Synchronized
    override fun refresh() {
        val newCount = dao.count()
        counter.b(newCount)
    }

    override fun countFlow(): ew.a_2<Long> {
        return counter
    }

    @Synchronized
    override fun add(count: Int) {
        val currentCount: Long = counter.H()!! + count
        when {
            // A negative delta can push the total below zero once it has drifted from storage, so
            // the real count is reloaded instead.
            currentCount < 0 -> refresh()
            else -> {
                counter.b(currentCount)
            }
        }
    }

    @Synchronized
    override fun reset() {
        counter.b(0L)
    }
}
