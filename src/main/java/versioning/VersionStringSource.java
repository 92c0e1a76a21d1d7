/*
 * An interface with one method that returns a version string.
 */
package versioning;

public interface VersionStringSource {
  String getVersionString();
}
