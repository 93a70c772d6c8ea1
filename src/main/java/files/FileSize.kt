package files

import java.io.File

/**
 * Bytes taken by the file, or by every file under the directory; 0 for a missing path.
 */
fun File.size(): Long = FileTreeWalk(this).filter { it.isFile }.sumOf { it.length() }
