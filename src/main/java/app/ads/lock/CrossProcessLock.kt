package app.ads.lock

import ads.partner.PreferencesProvider
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Holds either the ads purchase preferences or a [FileLock] on a file in the
 * app's files directory that is shared between processes.
 */
internal class CrossProcessLock : AdsPurchaseStore {
    /**
     * Typed Any because each constructor stores a different kind; every method casts and fails on
     * the other kind.
     */
    private val handle: Any
    private val lock: Any

    constructor(context: Context) {
        handle = PreferencesProvider.getPreferences(context, "com.lorrafen.ADS_IN_APP")
        lock = RxSharedPreferences.create(handle as SharedPreferences)
    }

    constructor(handle: FileChannel, lock: FileLock) {
        this.handle = handle
        this.lock = lock
    }

    /**
     * Must be called only when lock is acquired i.e. not null come from
     * [acquire].
     */
    fun release2() {
        // An IOException from release skips closing the channel; both failures are only logged.
        try {
            (lock as FileLock).release()
            (handle as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Throws ClassCastException on an instance built from a FileChannel.
     */
    override fun setAdsPurchased(purchased: Boolean) {
        (lock as RxSharedPreferences).getBoolean("disable_ads_purchased", false).set(purchased)
    }

    companion object {
        /**
         * Creates and acquires a read-write file lock on the lock file to use it as a
         * cross-process lock object. Returns null if the lock could not be created or acquired.
         */
        fun acquire(context: Context): CrossProcessLock? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                // Blocks until no other process holds the lock on this file.
                lock = channel.lock()
                return CrossProcessLock(channel, lock)
            } catch (e: Throwable) {
                // Only IO, Error and overlapping-lock failures are swallowed; other exceptions
                // propagate.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }

            // After a failure, whatever was opened is released and closed, ignoring further IO
            // errors.
            try {
                lock?.release()
            } catch (ignored: IOException) {
            }

            try {
                channel?.close()
            } catch (ignored: IOException) {
            }

            return null
        }
    }
}
