/*
 * Builds Firebase components that each add one LibraryVersion to a set. VersionInfoProvider later
 * collects that set through Dependency.setOf.
 */
package versioning;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent {
  public static Component<?> libraryComponent(String libraryName, String version) {
    // Name and version are fixed at this point, so the component needs no dependencies.
    return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  public static Component<?> contextualComponent(String libraryName, VersionExtractor<Context> extractor) {
    // The extractor runs only when the container builds this component, and it reads the version
    // from the required Context.
    return Component.intoSetBuilder(LibraryVersion.class)
            .add(Dependency.required(Context.class))
            .factory(container -> buildVersionInfo(libraryName, extractor, container))
            .build();
  }

  private static LibraryVersion buildVersionInfo(
          String libraryName, VersionExtractor<Context> extractor, ComponentContainer container) {
    return LibraryVersion.create(libraryName, extractor.extract(container.get(Context.class)));
  }

  public interface VersionExtractor<T> {
    String extract(T input);
  }
}
