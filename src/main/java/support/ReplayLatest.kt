package support

import io.reactivex.Observable

/** Shares one upstream subscription and hands each new subscriber the latest value first. */
fun <T> Observable<T>.replayLatest(): Observable<T> = replay(1).refCount()
