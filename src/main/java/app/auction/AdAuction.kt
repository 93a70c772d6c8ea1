/*
 * Runs a timed ad auction for one impression across the enabled adapters and publishes a single
 * AuctionResult2 through a SingleSubject. runAuction builds one bid stream per adapter, which for
 * some networks holds several requests at stepped prices. It merges these streams and keeps one
 * winner, preferring higher priority and then a strictly higher price, and it destroys each ad it
 * drops. The merged stream ends on completion, on timeout, on an error, or early when the unique
 * top-priority adapter wins. In each case getResult is then called, which stops further bids,
 * disposes the subscription and maps the winner or the recorded error to the result.
 */
package app.auction

import ads.impression.ImpressionId
import ads.mediation.AdResult
import ads.mediation.Adapter
import app.ads.source.AdController2
import app.ads3.AdUnitType
import app.config.dalvavel.DalvaVelPoundConfig
import auction.AuctionListener
import logging.AppLogger
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Flowable
import io.reactivex.Observable as n_2
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject
import io.reactivex.android.schedulers.AndroidSchedulers

class AdAuction<ParamsT, AdT : AdController2>(
    private val context: AdUnitType?,
    private val impressionId: ImpressionId,
    adapters: Set<Adapter<ParamsT, AdT>>,
    timeout: Long,
    private val priceAdjustment: Double?,
    minPrice: Double,
    private val poundConfig: DalvaVelPoundConfig,
    private val params: ParamsT,
    private val attemptTracker: AuctionListener
) : AuctionResultProvider<AdT> {

    private val dalvaVelAdapters = adapters
    private val timeoutMillis = timeout
    private val defaultPrice = minPrice

    /**
     * The timeout timer fires on the Android main thread.
     */
    private val scheduler: Scheduler = AndroidSchedulers.mainThread()
    private val resultSubject = SingleSubject.create<AuctionResult2<AdT>>()
    /**
     * Set by getResult; once true, a late successful bid is destroyed instead of competing.
     */
    private val cancelled = AtomicBoolean(false)

    // Highest priority among enabled adapters, only if a single adapter holds it; a win at it ends the auction
    private val topPriority = dalvaVelAdapters.filter { it.isEnabled }.map { it.priority }.let { priorities ->
        priorities.maxOrNull()?.takeIf { best -> priorities.count { it == best } == 1 }
    }

    /**
     * Current best bid; when a better bid arrives, this ad is destroyed before being replaced.
     */
    private var winner: AdResult.SuccessResult<AdT>? = null
    /**
     * Terminal error of the bid stream, including TimeoutException and
     * AuctionInterruptedException; only getResult reads it.
     */
    private var error: Throwable? = null
    private var disposable: Disposable? = null

    /**
     * Can run before the stream ends, so it sets cancelled and disposes first; successes that
     * arrive later are destroyed rather than assigned as winner.
     */
    override fun getResult(): AuctionResult2<AdT> {
        cancelled.set(true)
        disposable?.let { disposable ->
            disposable.dispose()
        }
        disposable = null

        val disposedWinner = winner
        val auctionError = error
        attemptTracker.reportAuction(disposedWinner)

        // The winner is checked first, so a timeout or interruption after a winner still gives
        // Success; for example, a top-priority win throws AuctionInterruptedException but returns
        // Success.
        return when {
            disposedWinner != null -> {
                disposedWinner.ad.also {
                    AppLogger.log("Showing ad from ${disposedWinner.name}")
                }
                AuctionResult2.Success(disposedWinner.ad)
            }
            auctionError is TimeoutException -> {
                AuctionResult2.Fail("TIMEOUT")
            }
            auctionError != null -> {
                AuctionResult2.Fail("ERROR")
            }
            else -> {
                AuctionResult2.Fail("NO_FILL")
            }
        }
    }

    override fun hasWinner(): Boolean = winner != null

    /**
     * Tags each load result with the adapter's priority so the merged stream can rank bids from
     * different adapters.
     */
    private fun requestAdapterBid(
        adapter: Adapter<ParamsT, AdT>,
        requiredPrice: Double
    ): n_2<Pair<Int, AdResult<AdT>>> {
        val bid: Single<Pair<Int, AdResult<AdT>>> =
            adapter.load(requiredPrice, params, attemptTracker).map { result: AdResult<AdT> ->
                adapter.priority to result
            }
        return bid.toObservable()
    }

    /**
     * Starts the auction and returns the subject that receives its result.
     */
    fun runAuction(): SingleSubject<AuctionResult2<AdT>> {
        // Already subscribed to or finished: the auction is not run again
        if (resultSubject.hasObservers() || resultSubject.hasThrowable() || resultSubject.hasValue()) {
            AppLogger.log("Auction already conducted for $impressionId")
            // A later call gets its own failure, so a running or finished auction keeps its result.
            return SingleSubject.create<AuctionResult2<AdT>>().apply { onSuccess(AuctionResult2.Fail("CONDUCTED")) }
        }

        val enabledAdapters = dalvaVelAdapters.filter { it.isEnabled }

        // No attempt is counted when every adapter is disabled.
        if (enabledAdapters.isEmpty()) {
            AppLogger.log("Nothing to auction for $impressionId")
            resultSubject.onSuccess(AuctionResult2.Fail("DISABLED"))
            return resultSubject
        }
        attemptTracker.countAttempt(impressionId, timeoutMillis)

        // With adapterThreadCount 1, all pound requests of an adapter run at once (poundCount 3
        // gives up to 4 concurrent loads); any other value runs them one at a time.
        val repeatPoundCounter = when (poundConfig.adapterThreadCount) {
            1 -> poundConfig.poundCount + 1
            else -> 1
        }

        AppLogger.log("Prepare to auction for $impressionId")

        val postBids: List<n_2<Pair<Int, AdResult<AdT>>>> = enabledAdapters.map { adapter ->
            var requiredPrice = defaultPrice
            // Adding BigDecimals built from the decimal strings avoids binary rounding, so 0.1
            // plus 0.2 gives 0.3 rather than 0.30000000000000004.
            if (priceAdjustment != null) {
                requiredPrice = BigDecimal(priceAdjustment.toString())
                    .add(BigDecimal(adapter.priceFloor.toString())).toDouble()
            }

            // Pounding sends several requests per adapter at rising prices, only for networks
            // listed in an enabled pound config; other adapters get one request at requiredPrice.
            val dalvaVel = if (poundConfig.isEnabled && poundConfig.networks.contains(adapter.adNetwork)) {
                // With no hard steps and softStepNextAdUnit set, the adapter itself supplies
                // poundCount + 1 prices.
                val prices = if (poundConfig.hardSteps.isEmpty() && poundConfig.softStepNextAdUnit) {
                    adapter.getPrices(requiredPrice, poundConfig.poundCount + 1)
                } else {
                    val startRequestedPrice: Double? = adapter.getPrice(requiredPrice)
                    // Steps are the first poundCount hard steps, or poundCount copies of softStep
                    // when there are no hard steps; fewer hard steps than poundCount give fewer
                    // steps.
                    val poundPriceSteps = poundConfig.hardSteps.take(poundConfig.poundCount).toMutableList().let { list ->
                        if (list.isEmpty()) {
                            for (i in 0 until poundConfig.poundCount) {
                                list.add(poundConfig.softStep)
                            }
                        }
                        list
                    }

                    // Each price is the adapter's floor for the previous price plus the next step
                    poundPriceSteps.runningFold(startRequestedPrice) { price, step ->
                        if (price != null) {
                            // Example: a start of 1.0 with steps 0.5 and 0.5 gives 1.0, then
                            // getPrice(1.5), then getPrice of that plus 0.5; once getPrice returns
                            // null, every later price is null and filterNotNull drops them.
                            adapter.getPrice(price + step).also {
                                AppLogger.log("Next pound price for ${adapter.adNetwork}, step=$step")
                            }
                        } else null
                    }.filterNotNull()
                }
                AppLogger.log("Pound prices for ${adapter.adNetwork}: $prices")

                // maxConcurrency is repeatPoundCounter and errors are not delayed, so one failing
                // load ends the merged stream.
                n_2.fromIterable(prices.withIndex()).flatMap({ priceItem: IndexedValue<Double> ->
                    requestAdapterBid(adapter = adapter, requiredPrice = priceItem.value).doOnSubscribe { _: Disposable ->
                        AppLogger.log("Pound request #${priceItem.index} for ${adapter.adNetwork} at ${priceItem.value}")
                    }
                }, false, repeatPoundCounter, Flowable.bufferSize())
            } else {
                requestAdapterBid(adapter = adapter, requiredPrice = requiredPrice)
            }
            dalvaVel
        }

        // Bids from all adapters are handled as they arrive; ignoreElements reduces the stream to
        // one completion signal, and the timeout bounds the whole auction, not each bid.
        val auction = n_2.merge(postBids).doOnNext(onNext@{ (priority: Int, value: AdResult<AdT>) ->
                when (value) {
                    is AdResult.SuccessResult -> {
                        if (cancelled.get()) {
                            value.ad.destroy()
                            return@onNext
                        }
                        //Not the first and no upgrade required
                        winner?.also { winner ->
                            if (priority <= winner.priority && (priority != winner.priority || !(value.price > winner.price))) {
                                attemptTracker.reportResult(value)
                                run {
                                    AppLogger.log("Keep current ad, drop ${value.name}")
                                }
                                value.ad.destroy()
                                return@onNext
                            }
                        }

                        winner?.let { winner ->
                            run {
                                AppLogger.log("Destroy replaced ad ${winner.name}")
                            }
                        }
                        winner?.ad?.destroy()
                        winner = value
                        attemptTracker.reportResult(value)
                        AppLogger.log("Assign winner = ${value.name}")

                        // Throwing ends the merged stream at once; doOnError records it and
                        // getResult still returns this winner. A null topPriority, meaning a tie,
                        // never matches.
                        if (topPriority == priority) {
                            throw AuctionInterruptedException()
                        }
                    }
                    is AdResult.FailResult -> {
                        // Failed bids are only reported; they never affect the winner.
                        attemptTracker.reportResult(value)
                    }
                }
            }).ignoreElements().timeout(timeoutMillis, TimeUnit.MILLISECONDS, scheduler)

        // onErrorComplete turns every error into completion, so each way the stream ends publishes
        // through getResult, and resultSubject never receives an error.
        val disposable = auction.doOnError { throwable: Throwable ->
                error = throwable
                when (throwable) {
                    is TimeoutException -> AppLogger.log("Auction timed out for $impressionId")
                    is AuctionInterruptedException -> AppLogger.log("Auction interrupted for $impressionId")
                    else -> AppLogger.log("Auction failed for $impressionId")
                }
            }.onErrorComplete().subscribe { resultSubject.onSuccess(getResult()) }
        // Stored so that getResult can dispose it and stop pending bids.
        this.disposable = disposable

        return resultSubject
    }
}
