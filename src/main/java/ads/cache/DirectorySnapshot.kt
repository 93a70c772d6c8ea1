/*
 * Recursively walks a file tree, summing sizes and collecting path entries up to a depth limit.
 * Each call returns its own entry list, its total size and its own modification time, and parents
 * merge or drop the lists of their children.
 */
package ads.cache

import java.io.File
import kotlin.math.max

data class DirectorySnapshot(
    val entries: List<DirectoryEntry>?,
    val size: Long,
    val date: Long
) {
    object SnapshotFactory {
        /**
         * Collects entries down to [maxDepth]; nested entries of a directory are kept only
         * when that directory is larger than [minSize].
         */
        fun takeSnapshot(
            file: File,
            namePath: String,
            minDepth: Int,
            maxDepth: Int,
            minSize: Long
        ): DirectorySnapshot {
            // Levels past maxDepth get a null list, so deeper files only add to sizes; for
            // example, with maxDepth 1 the root's grandchildren are counted but never listed.
            val entries = if (minDepth <= maxDepth) mutableListOf<DirectoryEntry>() else null
            var size = 0L
            var date = 0L

            if (file.isDirectory) {
                // A null from listFiles, such as after an I/O error, is treated as having no
                // children.
                file.listFiles()?.forEach { child ->
                    val (childEntries, childSize, childDate) = takeSnapshot(
                        file = child,
                        namePath = "$namePath/${child.name}",
                        minDepth = minDepth + 1,
                        maxDepth = maxDepth,
                        minSize = minSize
                    )
                    size += childSize
                    date = max(date, childDate)
                    // A child's list is merged only while this level is still below maxDepth, so a
                    // level-1 directory's files never rise to the root when maxDepth is 1.
                    if (minDepth < maxDepth && childSize > minSize && childEntries != null && entries != null) {
                        entries += childEntries
                    }
                }
                if (minDepth <= maxDepth && entries != null) {
                    // The directory's own entry is appended after its children's, with the newest
                    // child date.
                    entries += DirectoryEntry(name = "$namePath/", size = size, date = date)
                }
            } else if (file.isFile) {
                size = file.length()
                date = file.lastModified()

                if (minDepth <= maxDepth && size >= minSize && entries != null) {
                    entries += DirectoryEntry(name = namePath, size = size, date = date)
                }
            }

            // The third field is the file's own lastModified, so a parent's date is the newest of
            // its direct children's own timestamps, not the deeper maxima.
            return DirectorySnapshot(entries, size, file.lastModified())
        }
    }
}
