/*
 * A final class with no fields or methods of its own.
 */
package dependency;

public final class PrimaryDependency {
}
