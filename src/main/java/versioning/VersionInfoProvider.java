/*
 * Produces a space-separated string of library/version pairs from two sources. The first is the
 * LibraryVersion set injected by the component container, which is formatted once at construction.
 * The second is the set of entries held by a VersionRegistry, which is read and formatted again on
 * every getVersionString call.
 */
package versioning;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class VersionInfoProvider implements VersionStringSource {
    private final String versionString;
    private final VersionRegistry infoSource;

    VersionInfoProvider(Set<LibraryVersion> registeredComponents, VersionRegistry infoSource) {
        this.versionString = buildVersionString(registeredComponents);
        this.infoSource = infoSource;
    }

    public static Component<VersionStringSource> component() {
        return Component.builder(VersionStringSource.class).add(Dependency.setOf(LibraryVersion.class)).factory(
                container -> createInstance(container)).build();
    }

    private static VersionStringSource createInstance(ComponentContainer container) {
        return new VersionInfoProvider(container.setOf(LibraryVersion.class), VersionRegistry.getInstance());
    }

    private static String buildVersionString(Set<LibraryVersion> components) {
        StringBuilder builder = new StringBuilder();
        // Pairs appear in the set's iteration order: for entries a 1.0 and b 2.0 the result is
        // a/1.0 b/2.0, and an empty set yields an empty string.
        for (Iterator<LibraryVersion> it = components.iterator(); it.hasNext(); ) {
            LibraryVersion component = it.next();
            builder.append(component.getLibraryName()).append('/').append(component.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getVersionString() {
        Set<LibraryVersion> allInfos = infoSource.getRegisteredVersions();
        // Checking both sides for emptiness keeps a stray leading or trailing space out of the
        // joined result.
        if (versionString.isEmpty()) {
            return buildVersionString(allInfos);
        }
        return allInfos.isEmpty() ? versionString : versionString + ' ' + buildVersionString(allInfos);
    }
}
