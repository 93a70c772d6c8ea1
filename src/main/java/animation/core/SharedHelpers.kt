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
import nz.e2_2
import nz.h1_2
import nz.z1_2
import analytics.enrich.ConfigFlows
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SharedHelpers : dy.z_2, ConfigFlows, sp.g {
    override val stateFlow: Scheduler
        get() = Schedulers.computation()

    override val shouldSyncFlow: Scheduler
        get() = Schedulers.computation()

    override val consentFlow: Scheduler
        get() = Schedulers.io()

    companion object {
        @JvmField
        val defaultInstance = SharedHelpers()

        @JvmField
        val alternateInstance = SharedHelpers()

        /**
         * UNDEFINED and REUSABLE_CLAIMED are markers compared by identity, as in
         * getOrCreateCancellableContinuation.
         */
        @JvmField
        val UNDEFINED = pu.b_2("UNDEFINED", 1)

        @JvmField
        val REUSABLE_CLAIMED = pu.b_2("REUSABLE_CLAIMED", 1)

        /**
         * Attribute order fixes each value's index when an array is passed to
         * obtainStyledAttributes, so reordering shifts every index.
         */
        @JvmField
        val animated_selector_drawable = intArrayOf(
            android.R.attr.id, android.R.attr.drawable
        )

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

        inline fun List<*>.checkIndex(index: Int) {
            val size = size
            // The valid range is 0 until size, so an empty list rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    "Index $index is out of bounds. The list has $size elements."
                )
            }
        }

        fun List<*>.checkRangeIndexes(fromIndex: Int, toIndex: Int) {
            val size = size
            // Order is checked first, so reversed indices throw IllegalArgumentException even when
            // also out of bounds. The range is half-open: fromIndex == toIndex == size is an
            // allowed empty range.
            if (fromIndex > toIndex) throw IllegalArgumentException(
                "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
            )
            if (fromIndex < 0) throw IndexOutOfBoundsException(
                "fromIndex ($fromIndex) is less than 0."
            )
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
        }

        val List<AnalyticsData>.purposesWithoutLegIntPurposes: Set<AnalyticsData>
            get() {
                // Keeps entries with non-empty purposes whatever their legIntPurposes hold. toSet
                // drops duplicates and keeps first-seen order.
                return filter { analyticsData -> analyticsData.purposes.isNotEmpty() }.toSet()
            }

        val List<AnalyticsData>.legIntPurposesWithoutPurposes: Set<AnalyticsData>
            get() {
                // Keeps entries with non-empty legIntPurposes whatever their purposes hold.
                return filter { analyticsData -> analyticsData.legIntPurposes.isNotEmpty() }.toSet()
            }

        inline fun requireTrue(value: Boolean) {
            if (!value) {
                // The exception carries no message.
                throw IllegalArgumentException()
            }
        }

        fun Array<out Annotation>.findAnnotation(fqName: ky.c_2): qx.e_2? {
            // Returns the first match only. An empty array or no match gives null.
            for (annotation in this) {
                if (qx.d_2.a(annotation.annotationClass.java).b() == fqName) return qx.e_2(annotation)
            }
            return null
        }

        fun Array<out Annotation>.toAnnotationList(): ArrayList<qx.e_2> {
            val result = ArrayList<qx.e_2>(size)
            for (annotation in this) {
                result.add(qx.e_2(annotation))
            }
            return result
        }

        fun KClassifier.jvmErasure(): KClass<*> {
            // Only classes and type parameters have an erasure. Any other classifier throws.
            return when (this) {
                is KClass<*> -> this
                is KTypeParameter -> this.jvmErasureOfTypeParameter()
                else -> throw ex.s0_2("Cannot calculate JVM erasure for type: $this")
            }
        }

        // Prefers the first bound that is a class other than an interface (kind 2) or annotation (kind 5)
        private fun KTypeParameter.jvmErasureOfTypeParameter(): KClass<*> {
            val upperBounds = upperBounds
            var firstNonInterfaceUpperBound = upperBounds.firstOrNull { upperBound ->
                val descriptor = (upperBound as ex.p0_2).c.I0().n() as? kx.e_2
                descriptor != null && descriptor.k() != 2 && descriptor.k() != 5
            }
            // When every bound is an interface or annotation, the first bound is used. With no
            // bounds the result is Any. A bound that is itself a type parameter is resolved
            // recursively.
            if (firstNonInterfaceUpperBound == null) {
                firstNonInterfaceUpperBound = upperBounds.firstOrNull()
            }
            return firstNonInterfaceUpperBound?.jvmErasure() ?: Any::class
        }

        fun KType.jvmErasure(): KClass<*> =
            classifier?.jvmErasure() ?: throw ex.s0_2("Cannot calculate JVM erasure for type: $this")

        fun <T> Continuation<T>.getOrCreateCancellableContinuation(): nz.j_2<T> {
            // A continuation that is not an sz.g gets a fresh one in mode 1 and no reuse is tried.
            if (this !is sz.g<*>) {
                return nz.j_2<T>(1, this)
            }
            val dispatched = this
            val updater = sz.g.j
            var claimed: nz.j_2<T>?
            // Claim the reusable slot of the dispatched continuation
            while (true) {
                val current = updater.get(dispatched)
                // An empty slot is marked claimed with a plain set, and a new continuation is
                // created below.
                if (current == null) {
                    sz.g.j.set(dispatched, REUSABLE_CLAIMED)
                    claimed = null
                    break
                }
                if (current is nz.j_2<*>) {
                    // A cached continuation is taken only if the CAS wins. A lost race rereads the
                    // slot.
                    if (updater.compareAndSet(dispatched, current, REUSABLE_CLAIMED)) {
                        @Suppress("UNCHECKED_CAST")
                        claimed = current as nz.j_2<T>
                        break
                    }
                    continue
                }
                // The claimed marker or a Throwable leaves the loop spinning until the slot
                // changes. Any other value is an error.
                if (current !== REUSABLE_CLAIMED && current !is Throwable) {
                    throw IllegalStateException("Inconsistent state $current".toString())
                }
            }
            if (claimed != null) {
                val stateUpdater = nz.j_2.i
                val state = stateUpdater.get(claimed)
                var reusable = true
                // A state of nz.q_2 with non-null d makes the claimed continuation unusable: o()
                // is called and a new one is created.
                if (state is nz.q_2 && state.d != null) {
                    claimed.o()
                    reusable = false
                } else {
                    // Reset the claimed continuation before handing it out again
                    nz.j_2.h.set(claimed, 536870911)
                    stateUpdater.set(claimed, nz.b_2.c)
                }
                if (reusable) {
                    return claimed
                }
            }
            // Created in mode 2 here, unlike mode 1 for continuations that are not sz.g.
            return nz.j_2<T>(2, this)
        }

        fun kx.n0_2.isWithoutGetter(): Boolean = getter == null

        fun Activity.tryOpenLink(link: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            // Any failure from startActivity, such as no matching activity, yields false instead
            // of throwing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(link)
            return kotlin.runCatching {
                startActivity(intent)
                true
            }.getOrElse { false }
        }

        fun <T> Continuation<T>.resumeCancellableWith(
            result: Result<T>,
            onCancellation: ((cause: Throwable) -> Unit)?
        ) {
            if (this is sz.g<*>) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = this as sz.g<T>
                val exception = result.exceptionOrNull()
                var cancelled = false
                // Success wraps the value with onCancellation when one is given. Failure is
                // wrapped with its exception.
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        nz.s_2(onCancellation, result.getOrNull())
                    } else {
                        result.getOrNull()
                    }
                } else {
                    nz.r_2(exception, false)
                }
                val dispatcher = dispatched.f
                dispatched.context
                if (dispatcher.W()) {
                    // The state and mode must be stored before s() hands the continuation to the
                    // dispatcher.
                    dispatched.h = state
                    dispatched.e = 1
                    dispatched.f.s(dispatched.context, dispatched)
                } else {
                    // Resume in place through the thread's unconfined event loop
                    val eventLoop = z1_2.a()
                    if (eventLoop.e0()) {
                        dispatched.h = state
                        dispatched.e = 1
                        eventLoop.a0(dispatched)
                    } else {
                        // b0(true) here is paired with Z(true) in the finally, so the loop's count
                        // is restored on every path.
                        eventLoop.b0(true)
                        try {
                            val job = dispatched.context[h1_2.b_2.c]
                            // An inactive job replaces the result with the job's cancellation
                            // cause.
                            if (job != null && !job.isActive) {
                                val cause = job.t()
                                dispatched.a(state, cause)
                                dispatched.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val continuation = dispatched.g
                                val countOrElement = dispatched.i
                                val context = continuation.context
                                val oldValue = sz.w_2.c(context, countOrElement)
                                val undispatched: e2_2? = if (oldValue !== sz.w_2.a_5) {
                                    nz.w_2.c(continuation, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    dispatched.g.resumeWith(result)
                                } finally {
                                    // Context is restored only when undispatched is null or p0()
                                    // returns true.
                                    if (undispatched == null || undispatched.p0()) {
                                        sz.w_2.a(context, oldValue)
                                    }
                                }
                            }
                            // Drains queued tasks until j0() returns false.
                            while (eventLoop.j0()) {
                            }
                        } catch (e: Throwable) {
                            dispatched.h(e, null)
                        } finally {
                            eventLoop.Z(true)
                        }
                    }
                }
            } else {
                resumeWith(result)
            }
        }

        fun String.sha1Hex(): String {
            // Returns "" when the check fails. An unavailable digest also leaves result empty and
            // gives "".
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
            result.forEach { byte ->
                hexString.append("%02x".format(Locale.US, 0xFF and byte.toInt()))
            }
            return hexString.toString()
        }

        fun formatPair(source: String, key: String?): String {
            // A null key is appended as "null", and the capacity counts those 4 characters. For
            // example, ("a", "b") gives "a:b".
            val length = key.toString().length
            val capacity = source.length + 1 + length

            return StringBuilder(capacity).apply {
                append(source)
                append(":")
                append(key)
            }.toString()
        }

        fun formatTriple(source: String, key: String?, value: String?): String {
            val length1 = key.toString().length
            val length2 = value.toString().length
            // The capacity adds 2 for the two colons. For example, ("a", "b", "c") gives "a:b:c".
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
     * Always throws. The return type only lets callers use the call as an expression.
     */
    fun throwIntersectionTypeError(types: LinkedHashSet<*>): bz.g0_2 {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " +
                    types.joinToString()
        )
    }

    override fun a(descriptor: kx.e_2) {
    }

    override fun d(classDescriptor: kx.e_2) {
    }
}
