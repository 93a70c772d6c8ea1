// Stand-in for Firebase's library version component, which the version reporter is handed as a set.
package platform;

public abstract class LibraryVersion {
}
