/*
 * A final class with no fields or methods of its own.
 */
package tasks;

public final class RequestParams {
}
