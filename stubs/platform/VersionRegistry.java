// Stand-in for Firebase's process-wide library version registrar: the one shared instance, made on first use.
package platform;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
}
