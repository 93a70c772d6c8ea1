/*
 * Deletes a file or a whole directory tree through a bottom-up FileTreeWalk, so children are
 * removed before their parent directory.
 */
package files

import java.io.File

open class FileUtils {

    companion object {
        @JvmStatic
        fun deleteRecursively(file: File) {
            FileTreeWalk(file).fold(true) { result, f -> (f.delete() || !f.exists()) && result }
        }
    }

}
