/*
 * An empty interface that declares no methods for implementers to supply.
 */
package subscription;

public interface Subscription {
}
