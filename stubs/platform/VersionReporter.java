// Stand-in for Firebase's user-agent publisher: the library versions it reports and the shared registrar.
package platform;

import java.util.Set;

public final class VersionReporter {
    public final Set versions;
    public final VersionRegistry registry;

    public VersionReporter(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
