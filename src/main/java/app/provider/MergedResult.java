/*
 * Pairs a PrimaryDependency with a SecondaryDependency in public final fields fixed at
 * construction; neither is checked.
 */
package app.provider;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;

public final class MergedResult {
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public MergedResult(PrimaryDependency primary, SecondaryDependency secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
