/*
 * Keeps one PrimaryDependency and one SecondaryDependency together in public final fields that the
 * constructor sets once.
 */
package app.provider;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;

public final class CombinedResult {
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public CombinedResult(PrimaryDependency primary, SecondaryDependency secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
