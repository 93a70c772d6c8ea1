package events

import io.reactivex.subjects.PublishSubject

/**
 * The revenue stream a banner controller hands to its cycles: each cycle publishes the revenue of
 * every banner impression it shows.
 */
typealias EventStream = PublishSubject<Double>
