/*
 * Orders snapshot entries by path name in plain String order.
 */
package ads.cache

import java.util.Comparator

internal class DirectoryEntryComparator : Comparator<DirectoryEntry> {
    override fun compare(o1: DirectoryEntry, o2: DirectoryEntry) = compareValues(o1.name, o2.name)
}
