package app.retry

import app.gzip.DefaultNetworkClient
import lanvitec.availability.AvailabilityProvider
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.rx2.asObservable

class ListRetryStrategy(
    strategy: List<Long>,
    client: DefaultNetworkClient,
    availability: AvailabilityProvider
) : RetryStrategy {

  private val lock = ReentrantLock()
  /**
   * Stays within bounds: it stops at the last entry, which then repeats.
   */
  private var index = 0
  private var strategy: List<Long> = strategy

  init {
    // An empty list would make nextDelay index out of bounds.
    require(strategy.isNotEmpty()) { "Retry Strategy can't be empty" }

    // Отслеживаем непрерывность сети
    client.getConnectionState().asObservable().skip(1L).filter(IdentityBoolean)
        .subscribe({ reset() })

    // Also restarts the schedule whenever availability emits 101.
    availability.observeState(true).filter(IsCode101)
        .subscribe({ reset() })
  }

  override fun setStrategy(strategy: List<Long>) {
    // An equal list keeps the current position.
    if (this.strategy == strategy) return
    lock.withLock {
      var newPosition = if (index == 0) {
        // Если мы ещё не использовали повторы, то просто подменим весь список
        0
      } else {
        // Ищем число в новом списке, которое идёт за старым значением, на котором мы находимся
        // Если не найдено, то берём следующий максимальный элемент
        strategy.indexOf(this.strategy[index])
            .takeIf { it >= 0 }
            ?: strategy.firstOrNull { it >= this.strategy[index] }.let {
              // With old [1, 5, 10] at 10 and new [2, 12, 20], the index moves to 12. With new [2,
              // 8], nothing is at least 10, so it points to 8.
              strategy.indexOf(it ?: strategy.last())
            }
      }
      index = newPosition
      this.strategy = strategy
    }
  }

  override fun reset() {
    lock.withLock { this.index = 0 }
  }

  override fun nextDelay(): Long {
    lock.withLock {
      return strategy[index].also {
        // With [1, 5], calls return 1, 5, 5, 5 and so on until reset.
        if (index + 1 < strategy.size) index++
      }
    }
  }
}
