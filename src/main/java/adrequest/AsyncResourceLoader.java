package adrequest;

import java.util.concurrent.Executor;

/**
 * An interface for loading resources of a given type, to be passed to the given
 * {@link ResourceCallback}.
 */
public interface AsyncResourceLoader {
  /**
   * Attempts to load a resource.
   *
   * @param classToLoad The type of resource to load
   * @param executor    The {@link Executor} to use.
   * @param callback    Receives the loaded resource
   */
  <T> void load(Class<T> classToLoad, Executor executor, ResourceCallback<? super T> callback);
}
