package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A LiveData that passes on a value only once the source has held it for [durationMs]: quick
 * successive changes (such as loading then loaded) reach observers as the last one only. Values
 * are delivered in [scope], so none arrives after the scope ends.
 */
fun <T> LiveData<T>.debounce(scope: CoroutineScope, durationMs: Long = 100L): LiveData<T> {
    val result = MediatorLiveData<T>()
    var pending: Job? = null
    result.addSource(this) { value ->
        pending?.cancel()
        pending = scope.launch {
            delay(durationMs)
            result.value = value
        }
    }
    return result
}
