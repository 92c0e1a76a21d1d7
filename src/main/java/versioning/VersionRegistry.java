/*
 * One shared instance collects library versions in insertion order, with both methods locking that
 * instance.
 */
package versioning;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The global registry of library versions, read by every VersionInfoProvider. */
public final class VersionRegistry {
  private static final VersionRegistry INSTANCE = new VersionRegistry();

  private final Set<LibraryVersion> versions = new LinkedHashSet<>();

  public static VersionRegistry getInstance() {
    return INSTANCE;
  }

  public synchronized void registerVersion(String libraryName, String version) {
    // A repeated name and version pair is dropped by the set and keeps its first position.
    versions.add(LibraryVersion.create(libraryName, version));
  }

  public synchronized Set<LibraryVersion> getRegisteredVersions() {
    // Copies under the lock and wraps the copy read-only, so later registrations leave the
    // returned set unchanged.
    return Collections.unmodifiableSet(new LinkedHashSet<>(versions));
  }
}
