/*
 * Wraps a single PrimaryDependency in a public final field set once.
 */
package app.provider;

import dependency.PrimaryDependency;

public final class SingleResult {
    public final PrimaryDependency primary;

    public SingleResult(PrimaryDependency primary) {
        this.primary = primary;
    }
}
