// Stand-in for Firebase datatransport's BackendRegistry, which work/scheduling hands to the uploader.
package backends;

public interface BackendLookup {
}
