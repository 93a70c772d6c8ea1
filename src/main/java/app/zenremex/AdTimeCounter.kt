/*
 * A mutable Long counter together with an Observable of Long tick values.
 */
package app.zenremex

import io.reactivex.Observable

interface AdTimeCounter {

    var counter: Long

    val ticks: Observable<Long>
}
