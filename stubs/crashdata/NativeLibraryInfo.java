// Stand-in for Firebase Crashlytics' report model of a native library (name, architecture, build id), built only when all three are set.
package crashdata;

public final class NativeLibraryInfo {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    NativeLibraryInfo(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }

    public static final class Builder {
        public String libraryName;
        public String arch;
        public String buildId;

        public NativeLibraryInfo build() {
            String missing = (libraryName == null ? " libraryName" : "") + (arch == null ? " arch" : "") + (buildId == null ? " buildId" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new NativeLibraryInfo(libraryName, arch, buildId);
        }
    }
}
