/*
 * An immutable name and version pair built only through create; equals and hashCode both use the
 * two strings, so equal pairs count once in hashed sets.
 */
package versioning;

import java.util.Objects;

/** A library's name and version; equal by value, as it goes into sets. */
public final class LibraryVersion {
  private final String libraryName;
  private final String version;

  private LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    this.version = version;
  }

  public static LibraryVersion create(String libraryName, String version) {
    return new LibraryVersion(libraryName, version);
  }

  public String getLibraryName() {
    return libraryName;
  }

  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LibraryVersion)) {
      return false;
    }
    LibraryVersion other = (LibraryVersion) o;
    // Only this side's fields are dereferenced, so a null name or version here throws
    // NullPointerException.
    return libraryName.equals(other.libraryName) && version.equals(other.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(libraryName, version);
  }
}
