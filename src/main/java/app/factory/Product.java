/*
 * A final class with no fields or methods beyond its default constructor.
 */
package app.factory;

public final class Product {
}
