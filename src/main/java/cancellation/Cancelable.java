/*
 * An interface whose single method, cancel, takes and returns nothing.
 */
package cancellation;

public interface Cancelable {
  void cancel();
}
