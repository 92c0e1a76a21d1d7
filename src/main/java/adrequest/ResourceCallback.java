package adrequest;

/** Receives a resource that an {@link AsyncResourceLoader} loaded. */
public interface ResourceCallback<T> {
  /**
   * Implementations get the resource itself, typed T, once loading has finished.
   */
  void onResourceLoaded(T resource);
}
