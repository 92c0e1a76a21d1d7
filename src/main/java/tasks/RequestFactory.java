package tasks;

import cancellation.Cancelable;
import core.RequestTarget;

/**
 * Creates requests. */
public interface RequestFactory {
  /** Gets a request factory that produces noop requests. */
  RequestFactory DEFAULT = NoopRequestFactory::create;
  /**
   * Creates a new request.
   *
   * @return the new request
   */
  Cancelable create(
      RequestTarget target,
      String view,
      RequestParams ad);
}
