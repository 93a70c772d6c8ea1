/*
 * Maps keys of any type to weakly held entries, so an entry can be collected while its key stays
 * in the map. Every ImageVectorEntry equals every other and hashes to 0.
 */
package app.imagevector

import java.lang.ref.WeakReference

class ImageVectorCache {

    val entries = HashMap<Any, WeakReference<ImageVectorEntry>>()

    class ImageVectorEntry {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageVectorEntry) return false
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "ImageVectorEntry(imageVector=null, configFlags=0)"
    }
}
