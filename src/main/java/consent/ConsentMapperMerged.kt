package consent

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.collection.MutableVector
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.play.core.assetpacks.ContextWrapperHelper
import com.google.android.play.core.assetpacks.VendorMapper
import adpreferences.ListDataFactory
import adpreferences.PurposeGroupItemData
import adpreferences.PurposeItemData
import adpreferences.SpecialPurposeItemData
import consent.adprefs.cache.AdPrefsCache
import app.consent.vendors.VendorIdFilters
import app.consent.vendors.VendorListData
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlinx.coroutines.channels.ReceiveChannel
import packcomponent.PackComponent
import ui.node.Applier

object ConsentMapperMerged : SupportSQLiteOpenHelper.Factory, VendorMapper {

    @JvmField
    var instance: PackComponent? = null

    /** Packs two ints into one long, [first] in the high 32 bits. */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long {
        // The mask stops a negative second from sign-extending over the high half: packInts(1, -1)
        // is 0x00000001FFFFFFFF, while without the mask every bit would be set.
        return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
    }

    /** Maps the node's children into [target], reusing existing slots and trimming the rest. */
    @JvmStatic
    fun <T> updateMappedChildren(node: Applier, target: MutableVector<T>, transform: (Applier) -> T) {
        val children = node.childrenVector
        val size = children.size
        // The do-while reads content[0] before testing the bound, so an empty child list must skip
        // it.
        if (size > 0) {
            var index = 0
            do {
                val child = children[index]
                // Slots past the target's current size are appended; existing slots are
                // overwritten in place.
                if (target.size <= index) {
                    target.add(transform.invoke(child))
                } else {
                    val mapped = transform.invoke(child)
                    target[index] = mapped
                }
            } while (++index < size)
        }
        target.removeRange(node.children.size, target.size)
    }

    @JvmStatic
    fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        var exception: CancellationException? = null
        // A null cause cancels with null; any other non-cancellation cause is wrapped so the
        // original stays reachable as the cause.
        if (cause != null) {
            exception = cause as? CancellationException
            if (exception == null) {
                exception = CancellationException("Channel was consumed, consumer had failed")
                exception.initCause(cause)
            }
        }
        channel.cancel(exception)
    }

    @JvmStatic
    fun <T> Single<T>.delayIf(condition: Boolean, delay: Long, timeUnit: TimeUnit, scheduler: Scheduler): Single<T> {
        // With a false condition the same stream is returned with no delay added.
        return if (condition) delay(delay, timeUnit, scheduler) else this
    }

    @JvmStatic
    fun requireColumnIndex(c: Cursor, name: String): Int {
        var columnIndex = c.getColumnIndex(name)
        if (columnIndex < 0) {
            columnIndex = c.getColumnIndex("`$name`")
            if (columnIndex < 0) {
                // Resets the index so a failed prefix search still reaches the error path.
                columnIndex = -1
                // Older SQLite versions may report columns with a table prefix.
                if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
                    val columnNames = c.columnNames
                    val suffix = ".$name"
                    val quotedSuffix = ".$name`"
                    for ((index, columnName) in columnNames.withIndex()) {
                        // Requires at least one character before the dot, so a bare ".name" does
                        // not count as a prefixed match.
                        if (columnName.length >= name.length + 2 &&
                            (columnName.endsWith(suffix) || columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                        ) {
                            columnIndex = index
                            break
                        }
                    }
                }
            }
        }
        if (columnIndex >= 0) {
            return columnIndex
        }
        // Failing to list the columns must not hide the missing-column error, so it falls back to
        // "unknown".
        val availableColumns = try {
            c.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
    }

    @JvmStatic
    fun KotlinType.innerTypeOrNull(): KotlinType? {
        return if (this is TypeWithEnhancement) enhancement else null
    }


    @JvmStatic
    fun <V : Any> NotNullLazyValue<V>.valueFor(p: KProperty<*>): V {
        return invoke()
    }

    @JvmStatic
    fun UnwrappedType.wrapInnerTypeOf(origin: KotlinType): UnwrappedType {
        return wrapInnerType(origin.innerTypeOrNull())
    }

    @JvmStatic
    fun FloatArray.invertTo(other: FloatArray): Boolean {
        // All sixteen inputs are read into locals before anything is written, so other may be the
        // same array as this.
        val a00 = this[0]
        val a01 = this[1]
        val a02 = this[2]
        val a03 = this[3]
        val a10 = this[4]
        val a11 = this[5]
        val a12 = this[6]
        val a13 = this[7]
        val a20 = this[8]
        val a21 = this[9]
        val a22 = this[10]
        val a23 = this[11]
        val a30 = this[12]
        val a31 = this[13]
        val a32 = this[14]
        val a33 = this[15]
        // b00..b05 are 2x2 minors of the first two rows and b06..b11 of the last two; the
        // determinant pairs each minor with its complement.
        val b00 = a00 * a11 - a01 * a10
        val b01 = a00 * a12 - a02 * a10
        val b02 = a00 * a13 - a03 * a10
        val b03 = a01 * a12 - a02 * a11
        val b04 = a01 * a13 - a03 * a11
        val b05 = a02 * a13 - a03 * a12
        val b06 = a20 * a31 - a21 * a30
        val b07 = a20 * a32 - a22 * a30
        val b08 = a20 * a33 - a23 * a30
        val b09 = a21 * a32 - a22 * a31
        val b10 = a21 * a33 - a23 * a31
        val b11 = a22 * a33 - a23 * a32
        val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
        // A singular matrix leaves other untouched.
        if (det == 0.0f) {
            return false
        }
        val invDet = 1.0f / det
        other[0] = (a13 * b09 + (a11 * b11 - a12 * b10)) * invDet
        other[1] = (a02 * b10 + -a01 * b11 - a03 * b09) * invDet
        other[2] = (a33 * b03 + (a31 * b05 - a32 * b04)) * invDet
        other[3] = (a22 * b04 + -a21 * b05 - a23 * b03) * invDet
        val negA10 = -a10
        other[4] = (a12 * b08 + negA10 * b11 - a13 * b07) * invDet
        other[5] = (a03 * b07 + (b11 * a00 - a02 * b08)) * invDet
        val negA30 = -a30
        other[6] = (a32 * b02 + negA30 * b05 - a33 * b01) * invDet
        other[7] = (a23 * b01 + (b05 * a20 - a22 * b02)) * invDet
        other[8] = (a13 * b06 + (a10 * b10 - a11 * b08)) * invDet
        other[9] = (b08 * a01 + -a00 * b10 - a03 * b06) * invDet
        other[10] = (a33 * b00 + (a30 * b04 - a31 * b02)) * invDet
        other[11] = (b02 * a21 + -a20 * b04 - a23 * b00) * invDet
        other[12] = (a11 * b07 + negA10 * b09 - a12 * b06) * invDet
        other[13] = (a02 * b06 + (a00 * b09 - a01 * b07)) * invDet
        other[14] = (a31 * b01 + negA30 * b03 - a32 * b00) * invDet
        other[15] = (a22 * b00 + (a20 * b03 - a21 * b01)) * invDet
        return true
    }

    @JvmStatic
    fun randomIn(random: Random, range: IntRange): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        // Upper bounds are exclusive, so [c, d] is drawn as [c, d + 1); that only works while d +
        // 1 does not overflow.
        val last = range.last
        return if (last < Int.MAX_VALUE) {
            random.nextInt(range.first, last + 1)
        } else {
            val first = range.first
            // The upper bound cannot be exceeded, so shift the range down by one.
            if (first > Int.MIN_VALUE) {
                // For [5, Int.MAX_VALUE] this draws from [4, Int.MAX_VALUE) and adds one, giving
                // 5..Int.MAX_VALUE.
                random.nextInt(first - 1, last) + 1
            } else {
                // Reached only when the range spans every Int, so no shifted bound exists.
                random.nextInt()
            }
        }
    }

    /** Copies the hint of the nearest parent that provides one into [info]. */
    @JvmStatic
    fun fillHintText(view: View, info: EditorInfo, connection: InputConnection?) {
        // An existing hint is never overwritten, and nothing happens without a connection.
        if (connection != null && info.hintText == null) {
            var parent: ViewParent? = view.parent
            // Stops at the first parent that is not a View; the nearest matching ancestor wins.
            while (parent is View) {
                if (parent is WithHint) {
                    info.hintText = parent.hint
                    return
                }
                parent = parent.parent
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <K, V> emptyPersistentMap(): Map<K, V> {
        return emptyMap()
    }

    @JvmStatic
    fun combineInsets(first: WindowInsets, insets: WindowInsets): WindowInsets {
        return first.union(insets)
    }

    @JvmStatic
    fun UnwrappedType.wrapInnerType(inner: KotlinType?): UnwrappedType {
        // The check recurses into T(), so wrapping applies to the type it returns.
        if (this is TypeWithEnhancement) {
            return origin.wrapInnerType(inner)
        }
        // A null inner type, or one equal to this type, returns this type unchanged.
        if (inner != null && inner != this) {
            return when (this) {
                is SimpleType -> SimpleTypeWithEnhancement(this, inner)
                is FlexibleType -> FlexibleTypeWithEnhancement(this, inner)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return this
    }

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): PackComponent {
        var current = instance
        if (current == null) {
            // The application context is kept when available, so the shared instance does not hold
            // the caller's context.
            val applicationContext = context.applicationContext
            current = PackComponent(ContextWrapperHelper(applicationContext ?: context))
            instance = current
        }
        return current
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The framework helper over the configuration's context, name, callback and flags.
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }


    override fun mapStatus(value: Int, name: String?): Int {
        // The value is returned unchanged and name is ignored.
        return value
    }

}
