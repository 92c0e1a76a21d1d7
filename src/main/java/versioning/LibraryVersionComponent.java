package versioning;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentSpec;
import components.Dependency;

public class LibraryVersionComponent {
  /**
   * Registers a fixed name/version pair as a LibraryVersion.
   */
  public static ComponentSpec<?> libraryComponent(String libraryName, String version) {
    return ComponentSpec.fromValue(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * The version is computed from the Context when the component is built; Context is a required
   * dependency.
   */
  public static ComponentSpec<?> contextualComponent(String libraryName, VersionExtractor<Context> extractor) {
    return ComponentSpec.setBuilder(LibraryVersion.class)
            .add(Dependency.required(Context.class))
            .factory(container -> buildVersionInfo(libraryName, extractor, container))
            .build();
  }

  private static LibraryVersion buildVersionInfo(
          String libraryName, VersionExtractor extractor, ComponentContainer container) {
    // Raw VersionExtractor type, so the Context cast is unchecked at compile time.
    return LibraryVersion.create(libraryName, extractor.extract((Context) container.get(Context.class)));
  }

  public interface VersionExtractor<T> {
    String extract(T input);
  }
}
