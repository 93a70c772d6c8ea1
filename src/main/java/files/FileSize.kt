package files

import java.io.File

/**
 * Bytes held by a file, or by every file under a directory; 0 for a path that does not exist.
 */
fun File.size(): Long = walkBottomUp().filter { it.isFile }.sumOf { it.length() }
