/*
 * A final class with no fields or methods of its own.
 */
package items;

public final class Item {
}
