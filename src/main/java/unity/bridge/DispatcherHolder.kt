package unity.bridge

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The plugins' Rx scheduler: one "Unity-Plugin-Thread" that their work and their messages to Unity
 * run on, in order.
 */
object DispatcherHolder {

    @JvmField
    val scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(UnityThreadFactory()))
}
