/*
 * A final class with no fields or methods of its own.
 */
package binding;

public final class Binding {
}
