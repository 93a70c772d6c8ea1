// Stand-in for Firebase Crashlytics' report file payload: one file's name and contents.
package crashdata;

public final class FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
