/*
 * An empty interface that declares no methods for implementers to supply.
 */
package core;

public interface RequestTarget {
}
