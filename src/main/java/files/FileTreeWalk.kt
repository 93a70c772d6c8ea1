package files

import java.io.File
import java.util.ArrayDeque

/**
 * A lazy walk that yields children before their directory. For d holding file a and directory s
 * with file b, it yields a, b, s, d. Order within one directory follows listFiles. Each iterator()
 * starts a new walk.
 */
class FileTreeWalk(
        val root: File
) : Sequence<File>{

    private abstract class FileTreeNode(val root: File) {
        /**
         * Returns the next file in the current root,
         * or `null` when there are no more files.
         */
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryNode(rootDir: File) : FileTreeNode(rootDir)

    /**
     * The order is fixed to bottom-up and depth is unlimited.
     */
    private val direction = FileWalkDirection.BOTTOM_UP
    private val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> = FileTreeIterator()

    private inner class FileTreeIterator : AbstractIterator<File>() {
        // The top node is the directory being read, and the stack size equals the current depth.
        private val stack = ArrayDeque<FileTreeNode>()

        init {
            if (root.isDirectory) {
                stack.push(newNode(root))
            } else if (root.isFile) {
                stack.push(FileNode(root))
            } else {
                // A root that is neither a directory nor a file, such as a missing path, gives an
                // empty sequence.
                done()
            }
        }

        override fun computeNext() {
            val rootNode = stack.peek()
            if (rootNode == null) {
                done()
                return
            }

            val nextFile: File? = rootNode.nextFile()

            // The node is exhausted, so the walk pops it and carries on in its parent.
            if (nextFile == null) {
                stack.pop()
                computeNext()
            } else if ((nextFile == rootNode.root) || !nextFile.isDirectory || stack.size >= maxDepth) {
                setNext(nextFile)
            } else {
                // A subdirectory is entered first, so its entries come before it.
                stack.push(newNode(nextFile))
                computeNext()
            }
        }

        private fun newNode(file: File): DirectoryNode = when(direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirNode(file)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirNode(file)
        }

        /**
         * FileTreeNode that goes into directories in top-down order.
         */
        private inner class TopDownDirNode(rootDir: File) : DirectoryNode(rootDir) {
            /** This flag is set when rootDir is visited. */
            var rootVisited = false

            /** List of files we still have to visit in this directory. */
            var children: Array<File>? = null

            /** Index of the next file in children array. */
            var index = 0

            override fun nextFile(): File? {
                // first visit the directory itself
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                // read all children
                else if ((children == null) || index >= children!!.size) {
                    if (children == null) {
                        // listFiles gives null on an I/O error; the directory then yields only
                        // itself.
                        children = root.listFiles()
                        if ((children == null) || children!!.isEmpty()) {
                            return null
                        }
                    }
                    else {
                        return null
                    }
                }
                // visit children
                return children!![index++]
            }
        }

        /**
         * FileTreeNode that goes into directories in bottom-up order.
         */
        private inner class BottomUpDirNode(rootDir: File) : DirectoryNode(rootDir) {
            /** This flag is set when rootDir is visited. */
            var rootVisited = false

            /** List of files we still have to visit in this directory. */
            var children: Array<File>? = null

            /** Index of the next file in children array. */
            var index = 0

            /** Set when listing the children of rootDir failed. */
            var childrenLoaded = false

            override fun nextFile(): File? {
                // read all children
                if (!childrenLoaded && children == null) {
                    children = root.listFiles()
                    if (children == null) {
                        childrenLoaded = true
                    }
                }
                // visit all children first
                if (children != null && index < children!!.size) {
                    return children!![index++]
                }
                // then visit the directory itself
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                return null
            }
        }

        /**
         * FileTreeNode that only returns a single file.
         */
        private inner class FileNode(rootFile: File) : FileTreeNode(rootFile) {
            /** This flag is set when root is visited. */
            var visited = false

            /**
             * A root that is a plain file is yielded exactly once.
             */
            override fun nextFile(): File? {
                if (visited) {
                    return null
                } else {
                    visited = true
                    return root
                }
            }
        }
    }

}
