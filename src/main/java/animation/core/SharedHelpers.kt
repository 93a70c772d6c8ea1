/*
 * Groups helpers that share almost nothing. They cover RxJava scheduler choices for three config
 * flows, Android attribute arrays, list bounds checks, filters over AnalyticsData lists, Kotlin
 * reflection lookups for annotations and JVM erasure, coroutine continuation reuse and resumption,
 * opening links, SHA-1 hex hashing and colon-joined strings. Nearly all logic lives in companion
 * extension functions with no mutable state of their own. The one shared value is the
 * REUSABLE_CLAIMED marker, which getOrCreateCancellableContinuation writes into a continuation's
 * reusable slot. The two continuation helpers are independent: one claims or builds a
 * CancellableContinuationImpl, the other resumes a continuation through its dispatcher, an active
 * unconfined loop, or inline on the calling thread.
 */
package animation.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import coroutineinternals.Active
import coroutineinternals.CancellableContinuationImpl
import coroutineinternals.CompletedContinuation
import coroutineinternals.CompletedExceptionally
import coroutineinternals.CompletedWithCancellation
import coroutineinternals.DispatchedContinuation
import coroutineinternals.Symbol
import coroutineinternals.ThreadContext
import coroutineinternals.ThreadLocalEventLoop
import coroutineinternals.UndispatchedCoroutine
import coroutineinternals.updateUndispatchedCompletion
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import reflectstandin.ClassCallback
import reflectstandin.ClassDescriptorCallback
import analytics.enrich.ConfigFlows
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SharedHelpers : ClassCallback, ConfigFlows, ClassDescriptorCallback {
    /**
     * Each getter calls Schedulers.computation() on every access instead of caching it; RxJava
     * hands back its shared computation pool, so stateFlow and shouldSyncFlow run on the same
     * CPU-bound threads.
     */
    override val stateFlow: Scheduler
        get() = Schedulers.computation()

    override val shouldSyncFlow: Scheduler
        get() = Schedulers.computation()

    /**
     * consentFlow alone uses the I/O scheduler, whose pool grows for blocking work, unlike the
     * fixed-size computation pool above.
     */
    override val consentFlow: Scheduler
        get() = Schedulers.io()

    companion object {
        // Two separate instances; SharedHelpers has no fields, so both behave the same and differ
        // only by identity.
        @JvmField
        val defaultInstance = SharedHelpers()

        @JvmField
        val alternateInstance = SharedHelpers()

        @JvmField
        val UNDEFINED = Symbol("UNDEFINED")

        // Identity marker: getOrCreateCancellableContinuation compares the reusable slot against
        // this exact object with !==, so only this one instance may be stored there.
        @JvmField
        val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

        // Attribute arrays in the shape obtainStyledAttributes takes; an attribute's position here
        // is its index in the returned TypedArray, e.g. android.R.attr.drawable is index 1 in this
        // array.
        @JvmField
        val animated_selector_drawable = intArrayOf(
            android.R.attr.id, android.R.attr.drawable
        )

        // Same indexing rule: drawable is index 0 and reversible is index 3.
        @JvmField
        val animated_transition = intArrayOf(
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
        )

        @JvmField
        val AnimatedStateListDrawableCompat = intArrayOf(
            android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
        )

        // Valid indexes run from 0 to size - 1: for a 3-element list, index 3 or -1 throws and
        // index 2 passes. Because it is inline, the check adds no call at each use site.
        inline fun List<*>.checkIndex(index: Int) {
            val size = size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    "Index $index is out of bounds. The list has $size elements."
                )
            }
        }

        // Checks a half-open range from fromIndex up to toIndex. Order is tested first, so (5, 2)
        // fails with IllegalArgumentException even when both are out of bounds. fromIndex ==
        // toIndex is an allowed empty range, and toIndex may equal size, e.g. (3, 3) on a
        // 3-element list passes.
        fun List<*>.checkRangeIndexes(fromIndex: Int, toIndex: Int) {
            val size = size
            if (fromIndex > toIndex) throw IllegalArgumentException(
                "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
            )
            if (fromIndex < 0) throw IndexOutOfBoundsException(
                "fromIndex ($fromIndex) is less than 0."
            )
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
        }

        // Keeps entries whose purposes list is non-empty; legIntPurposes is not examined. toSet()
        // drops equal duplicates and keeps first-seen order, and an empty list gives an empty set.
        val List<AnalyticsData>.purposesWithoutLegIntPurposes: Set<AnalyticsData>
            get() {
                return filter { analyticsData -> analyticsData.purposes.isNotEmpty() }.toSet()
            }

        // Mirrors the getter above, filtering on legIntPurposes only.
        val List<AnalyticsData>.legIntPurposesWithoutPurposes: Set<AnalyticsData>
            get() {
                return filter { analyticsData -> analyticsData.legIntPurposes.isNotEmpty() }.toSet()
            }

        // Throws IllegalArgumentException with no message, so the exception gives no detail about
        // which condition failed.
        inline fun requireTrue(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        // Linear scan: each annotation's class is mapped to its ClassId and compared as a single
        // FqName. The first match is wrapped and later ones are ignored; an empty array or no
        // match gives null.
        fun Array<out Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
            for (annotation in this) {
                if (ReflectClassUtilKt.getClassId(annotation.annotationClass.java).asSingleFqName() == fqName) return ReflectJavaAnnotation(annotation)
            }
            return null
        }

        // Wraps every annotation in array order, one wrapper per element; the list is presized to
        // the array length so it never has to grow.
        fun Array<out Annotation>.toAnnotationList(): ArrayList<ReflectJavaAnnotation> {
            val result = ArrayList<ReflectJavaAnnotation>(size)
            for (annotation in this) {
                result.add(ReflectJavaAnnotation(annotation))
            }
            return result
        }

        // Type parameters resolve through their upper bounds via jvmErasureOfTypeParameter, which
        // may recurse back here; any other classifier kind throws.
        fun KClassifier.jvmErasure(): KClass<*> {
            return when (this) {
                is KClass<*> -> this
                is KTypeParameter -> this.jvmErasureOfTypeParameter()
                else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
            }
        }

        // Prefers the first bound that is a class other than an interface (kind 2) or annotation (kind 5)
        private fun KTypeParameter.jvmErasureOfTypeParameter(): KClass<*> {
            val upperBounds = upperBounds
            // The first pass accepts only bounds whose classifier is a KClass, so a bound that is
            // itself a type parameter is skipped here.
            var firstNonInterfaceUpperBound = upperBounds.firstOrNull { upperBound ->
                val descriptor = upperBound.classifier as? KClass<*>
                descriptor != null && !descriptor.java.isInterface && !descriptor.java.isAnnotation
            }
            // No class bound qualified, so the first bound of any kind is used instead, e.g. an
            // interface or another type parameter, which jvmErasure resolves recursively.
            if (firstNonInterfaceUpperBound == null) {
                firstNonInterfaceUpperBound = upperBounds.firstOrNull()
            }
            // With no upper bounds at all the result is Any::class.
            return firstNonInterfaceUpperBound?.jvmErasure() ?: Any::class
        }

        // A null classifier cannot be erased and throws; otherwise this delegates to the
        // KClassifier version.
        fun KType.jvmErasure(): KClass<*> =
            classifier?.jvmErasure() ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

        fun <T> Continuation<T>.getOrCreateCancellableContinuation(): CancellableContinuationImpl<T> {
            // A continuation that is not a DispatchedContinuation gets a fresh one in mode 1 and no reuse is tried.
            if (this !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl<T>(1, this)
            }
            val dispatched = this
            // reusableSlot is an atomic field updater; the loop below reads it and acts on
            // whatever the slot holds at that moment.
            val updater = DispatchedContinuation.reusableSlot
            var claimed: CancellableContinuationImpl<T>?
            // Claim the reusable slot of the dispatched continuation
            while (true) {
                val current = updater.get(dispatched)
                // Empty slot: mark it claimed with a plain set and leave with nothing to reuse, so
                // a new continuation is allocated below.
                if (current == null) {
                    DispatchedContinuation.reusableSlot.set(dispatched, REUSABLE_CLAIMED)
                    claimed = null
                    break
                }
                if (current is CancellableContinuationImpl<*>) {
                    // A stored continuation is taken only if the compare-and-set wins; a lost race
                    // goes back and rereads the slot.
                    if (updater.compareAndSet(dispatched, current, REUSABLE_CLAIMED)) {
                        @Suppress("UNCHECKED_CAST")
                        claimed = current as CancellableContinuationImpl<T>
                        break
                    }
                    continue
                }
                // If the slot holds REUSABLE_CLAIMED or a Throwable, the loop keeps rereading
                // until the slot changes; anything else is an illegal state.
                if (current !== REUSABLE_CLAIMED && current !is Throwable) {
                    throw IllegalStateException("Inconsistent state $current".toString())
                }
            }
            if (claimed != null) {
                val stateUpdater = CancellableContinuationImpl.stateUpdater
                // The claimed continuation's previous state decides whether it can be handed out
                // again.
                val state = stateUpdater.get(claimed)
                var reusable = true
                // A CompletedContinuation with an idempotentResume makes the claimed continuation unusable: detachChild()
                // is called and a new one is created.
                if (state is CompletedContinuation && state.idempotentResume != null) {
                    claimed.detachChild()
                    reusable = false
                } else {
                    // Reset the claimed continuation before handing it out again
                    CancellableContinuationImpl.decisionUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, Active)
                }
                if (reusable) {
                    return claimed
                }
            }
            // Created in mode 2 here, unlike mode 1 for continuations that are not a DispatchedContinuation.
            return CancellableContinuationImpl<T>(2, this)
        }

        fun PropertyDescriptor.isWithoutGetter(): Boolean = getter == null

        // Returns true only when startActivity returns normally. Any Throwable, e.g.
        // ActivityNotFoundException when no app handles the URI, becomes false.
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
        fun Activity.tryOpenLink(link: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Uri.parse does not validate, so a malformed link only fails at startActivity or
            // inside the receiving app.
            intent.data = Uri.parse(link)
            return kotlin.runCatching {
                startActivity(intent)
                true
            }.getOrElse { false }
        }

        // Only a DispatchedContinuation gets the cancellation-aware path; any other continuation
        // receives a plain resumeWith, and onCancellation is never used for it.
        fun <T> Continuation<T>.resumeCancellableWith(
            result: Result<T>,
            onCancellation: ((cause: Throwable) -> Unit)?
        ) {
            if (this is DispatchedContinuation<*>) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = this as DispatchedContinuation<T>
                val exception = result.exceptionOrNull()
                var cancelled = false
                // A success with a handler is stored as CompletedWithCancellation holding the
                // handler and the value. A plain success stores the raw value, which may be null.
                // A failure becomes CompletedExceptionally with false as its second argument.
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        CompletedWithCancellation(onCancellation, result.getOrNull())
                    } else {
                        result.getOrNull()
                    }
                } else {
                    CompletedExceptionally(exception, false)
                }
                val dispatcher = dispatched.dispatcher
                dispatched.context
                // When the dispatcher needs to dispatch, state and resumeMode are written before
                // dispatch(), so the dispatched run reads them from the continuation instead of
                // getting result directly.
                if (dispatcher.isDispatchNeeded(dispatched.context)) {
                    dispatched.state = state
                    dispatched.resumeMode = 1
                    dispatched.dispatcher.dispatch(dispatched.context, dispatched)
                } else {
                    // Resume in place through the thread's unconfined event loop
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // If this thread's unconfined loop is already running, the continuation is
                    // queued on it and runs when the loop drains, instead of running nested inside
                    // the current call.
                    if (eventLoop.isUnconfinedLoopActive) {
                        dispatched.state = state
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                    } else {
                        // incrementUseCount(true) here is paired with decrementUseCount(true) in the
                        // finally, so the loop's count is restored on every path.
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = dispatched.context[Job]
                            // A Job that is no longer active turns the resume into a failure with
                            // the job's cancellation exception; cancelCompletedResult receives the
                            // prepared state and the cause first.
                            if (job != null && !job.isActive) {
                                @OptIn(InternalCoroutinesApi::class)
                                val cause = job.getCancellationException()
                                dispatched.cancelCompletedResult(state, cause)
                                dispatched.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val continuation = dispatched.continuation
                                val countOrElement = dispatched.countOrElement
                                val context = continuation.context
                                // The continuation's thread context elements are installed for the
                                // length of resumeWith; oldValue is what restoreThreadContext puts
                                // back afterwards.
                                val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
                                // NO_THREAD_ELEMENTS means nothing was installed, so there is no
                                // UndispatchedCoroutine to track.
                                val undispatched: UndispatchedCoroutine? = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                                    updateUndispatchedCompletion(continuation, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    dispatched.continuation.resumeWith(result)
                                } finally {
                                    // Context is restored only when undispatched is null or
                                    // clearThreadContext() returns true.
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContext.restoreThreadContext(context, oldValue)
                                    }
                                }
                            }
                            // Drains queued tasks until processUnconfinedEvent() returns false.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any Throwable from the inline resume or from draining goes to
                            // handleFatalException instead of reaching the caller.
                            dispatched.handleFatalException(e, null)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            } else {
                resumeWith(result)
            }
        }

        // Hashes the string's UTF-8 bytes with SHA-1 and returns lowercase hex, so 20 digest bytes
        // give 40 characters. Empty input returns an empty string without hashing; if the
        // algorithm is unavailable the digest stays empty and an empty string is returned as well.
        fun String.sha1Hex(): String {
            if (!this.isNotEmpty()) return ""
            var result: ByteArray = byteArrayOf()
            if ("SHA-1".isNotEmpty() && this.isNotEmpty())
                try {
                    val exception = MessageDigest.getInstance("SHA-1")
                    exception.update(this.toByteArray())
                    result = exception.digest()
                } catch (ignored: NoSuchAlgorithmException) {
                }

            val hexString = StringBuilder(result.size * 2)
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints as ff, not
            // ffffffff; %02x pads 10 to 0a.
            result.forEach { byte ->
                hexString.append("%02x".format(Locale.US, 0xFF and byte.toInt()))
            }
            return hexString.toString()
        }

        // Joins source and key with a colon. A null key is counted as the 4 characters of null and
        // appended as null, so formatPair("a", null) gives a:null. formatPair("a", "bc") presizes
        // 1 + 1 + 2 = 4 and gives a:bc.
        fun formatPair(source: String, key: String?): String {
            val length = key.toString().length
            val capacity = source.length + 1 + length

            return StringBuilder(capacity).apply {
                append(source)
                append(":")
                append(key)
            }.toString()
        }

        // Same scheme with two colons: formatTriple("a", "b", null) reserves 1 + 2 + 1 + 4 = 8
        // characters and returns a:b:null.
        fun formatTriple(source: String, key: String?, value: String?): String {
            val length1 = key.toString().length
            val length2 = value.toString().length
            val capacity = source.length + 2 + length1 + length2

            return StringBuilder(capacity).apply {
                append(source)
                append(":")
                append(key)
                append(":")
                append(value)
            }.toString()
        }
    }

    /**
     * Never returns; the KotlinType return type lets callers use it where a type is expected. The
     * message lists the set's elements comma-separated, in iteration order.
     */
    fun throwIntersectionTypeError(types: LinkedHashSet<*>): KotlinType {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " +
                    types.joinToString()
        )
    }

    /**
     * Both callbacks have empty bodies, so notifying this object has no effect.
     */
    override fun onClass(descriptor: ClassDescriptor) {
    }

    override fun onClassDescriptor(classDescriptor: ClassDescriptor) {
    }
}
