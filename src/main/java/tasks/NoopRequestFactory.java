/*
 * Provides the no-op request behind RequestFactory.DEFAULT; the static block reads that constant,
 * which forces the RequestFactory interface to initialize.
 */
package tasks;

import cancellation.Cancelable;
import core.RequestTarget;

/**
 * Noop {@link RequestFactory}. */
public final class NoopRequestFactory {

  static {
    // Initializes RequestFactory.
    RequestFactory defaultFactory = RequestFactory.DEFAULT;
  }

  /**
   * Ignores all three arguments and returns a fresh Cancelable whose cancel has no effect.
   */
  public static Cancelable create(
      RequestTarget target, String view, RequestParams ad) {
    return new Cancelable() {
      @Override
      public void cancel() {
        // Do nothing.
      }
    };
  }
}
