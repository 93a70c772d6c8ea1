/*
 * Throttles a MediatorLiveData so that it copies its source value at once and then ignores further
 * calls for 300 ms. After that wait it copies the source again only if the value has changed. The
 * caller shares the job reference, and a non-null job marks an open window.
 */
package lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SlowDownUpdatesLambda(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val outputLiveData: MediatorLiveData<Any?>,
    private val sourceLiveData: LiveData<Any?>,
    private val scope: LifecycleCoroutineScope,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    private val delayMillis = 300L // Delay before the latest source value is published again

    override fun invoke(p1: Any?) {
        // Calls that arrive while a job runs are dropped, and their latest value is picked up by
        // the check after the delay.
        if (jobRef.element == null) {
            outputLiveData.value = sourceLiveData.value
            jobRef.element = scope.launch {
                delay(delayMillis)
                if (outputLiveData.value != sourceLiveData.value) {
                    outputLiveData.value = sourceLiveData.value
                }
                jobRef.element = null
            }
        }
    }
}
