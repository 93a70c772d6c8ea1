// Stand-ins for kotlinx.coroutines' internal dispatch pieces (DispatchedContinuation, CancellableContinuationImpl and
// its states, the thread's event loop, thread context elements, undispatched completion and Symbol), as
// animation/core/SharedHelpers calls them; the served kotlinx-coroutines keeps them internal.
@file:OptIn(InternalCoroutinesApi::class)

package coroutineinternals

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.handleCoroutineException

/** A marker compared by identity. */
class Symbol(val symbol: String) {
    override fun toString() = "<$symbol>"
}

/** The state of a cancellable continuation that has not completed. */
object Active

class CompletedExceptionally(val cause: Throwable, val handled: Boolean = false)

/** A result to resume with, and what to run if the coroutine is cancelled before it resumes. */
class CompletedWithCancellation(val onCancellation: (cause: Throwable) -> Unit, val result: Any?)

/** A completed state; idempotentResume is the token of the resume that completed it, if it had one. */
class CompletedContinuation(val result: Any?, val idempotentResume: Any? = null)

/** The result a stored state resumes a continuation with. */
@Suppress("UNCHECKED_CAST")
fun <T> stateToResult(state: Any?): Result<T> = when (state) {
    is CompletedExceptionally -> Result.failure(state.cause)
    is CompletedWithCancellation -> Result.success(state.result as T)
    is CompletedContinuation -> stateToResult(state.result)
    else -> Result.success(state as T)
}

class CancellableContinuationImpl<in T>(val resumeMode: Int, val delegate: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext get() = delegate.context

    @Volatile @JvmField var decision: Int = 0

    @Volatile @JvmField var state: Any? = Active

    /** The handle that ties this continuation to its parent job, if any. */
    var parentHandle: DisposableHandle? = null

    /** Completes with [result] and resumes the delegate; a continuation that already completed ignores it. */
    override fun resumeWith(result: Result<T>) {
        val update = result.exceptionOrNull()?.let { CompletedExceptionally(it) } ?: CompletedContinuation(result.getOrNull())
        if (stateUpdater.compareAndSet(this, Active, update)) delegate.resumeWith(result)
    }

    /** Lets go of the parent job. */
    fun detachChild() {
        parentHandle?.dispose()
        parentHandle = null
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl::class.java, Any::class.java, "state")

        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<CancellableContinuationImpl<*>> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationImpl::class.java, "decision")
    }
}

class DispatchedContinuation<in T>(val dispatcher: CoroutineDispatcher, val continuation: Continuation<T>) :
    Continuation<T>, Runnable {
    override val context: CoroutineContext get() = continuation.context

    /** The state to resume with, and the mode (1: cancellable) it was stored under. */
    @JvmField var state: Any? = null

    @JvmField var resumeMode: Int = 0

    /** What ThreadContext.updateThreadContext needs for this context. */
    val countOrElement: Any = ThreadContext.threadContextElements(continuation.context)

    /** The slot a reusable cancellable continuation is kept in between suspensions. */
    @Volatile @JvmField var reusableCancellableContinuation: Any? = null

    /** Resumes through the dispatcher, or in place when it needs no dispatch. */
    override fun resumeWith(result: Result<T>) {
        state = result.exceptionOrNull()?.let { CompletedExceptionally(it) } ?: result.getOrNull()
        resumeMode = 0
        if (dispatcher.isDispatchNeeded(context)) dispatcher.dispatch(context, this) else run()
    }

    /** Resumes the continuation with the stored state, under the context's thread state. */
    override fun run() {
        val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
        try {
            continuation.resumeWith(stateToResult(state))
        } finally {
            ThreadContext.restoreThreadContext(context, oldValue)
        }
    }

    /** Runs the cancellation handler of a result that can no longer be delivered. */
    fun cancelCompletedResult(state: Any?, cause: Throwable) {
        if (state is CompletedWithCancellation) state.onCancellation(cause)
    }

    /** Hands an exception thrown by the dispatch machinery to the context's exception handler. */
    fun handleFatalException(exception: Throwable, finallyException: Throwable?) {
        if (finallyException != null) exception.addSuppressed(finallyException)
        handleCoroutineException(context, IllegalStateException("Fatal exception in coroutines machinery for $this", exception))
    }

    companion object {
        @JvmField
        val reusableSlot: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "reusableCancellableContinuation")
    }
}

/** One thread's loop for unconfined resumes: while one runs, nested ones are queued and run after it. */
class EventLoop {
    private var useCount = 0L
    private val unconfinedQueue = ArrayDeque<Runnable>()

    val isUnconfinedLoopActive: Boolean get() = useCount >= UNCONFINED

    fun dispatchUnconfined(task: Runnable) {
        unconfinedQueue.addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) UNCONFINED else 1L
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) UNCONFINED else 1L
    }

    /** Runs the first queued task; false when none was queued. */
    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    private companion object {
        const val UNCONFINED = 1L shl 32
    }
}

object ThreadLocalEventLoop {
    private val loops = ThreadLocal.withInitial { EventLoop() }

    val eventLoop: EventLoop get() = loops.get()
}

object ThreadContext {
    @JvmField val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

    /** How many thread context elements [context] holds. */
    fun threadContextElements(context: CoroutineContext): Int =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

    /** Installs the thread state of [context]'s elements; returns the states they replaced, or NO_THREAD_ELEMENTS. */
    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any {
        if (countOrElement == 0) return NO_THREAD_ELEMENTS
        return context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { states, element ->
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                states.add(threadElement to threadElement.updateThreadContext(context))
            }
            states
        }
    }

    /** Puts back the thread states that updateThreadContext replaced, last first. */
    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (element, state) ->
            element.restoreThreadContext(context, state)
        }
    }
}

/** Marks the context of a coroutine started undispatched in another context, whose caller's thread state it restores. */
object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*> get() = this
}

/** A frame that restores the thread state saved in it once the undispatched coroutine completes. */
open class UndispatchedCoroutine(override val callerFrame: CoroutineStackFrame?) : CoroutineStackFrame {
    private var savedState: Pair<CoroutineContext, Any?>? = null

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        savedState = context to oldValue
    }

    /** Forgets the saved state; true when none was saved, so the caller restores the thread state itself. */
    fun clearThreadContext(): Boolean {
        val noneSaved = savedState == null
        savedState = null
        return noneSaved
    }

    override fun getStackTraceElement(): StackTraceElement? = null
}

/** The undispatched coroutine among the callers of [continuation], which then keeps [oldValue] to restore. */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? {
    if (continuation !is CoroutineStackFrame || context[UndispatchedMarker] == null) return null
    var frame: CoroutineStackFrame? = continuation
    while (frame != null) {
        if (frame is UndispatchedCoroutine) {
            frame.saveThreadContext(context, oldValue)
            return frame
        }
        frame = frame.callerFrame
    }
    return null
}
