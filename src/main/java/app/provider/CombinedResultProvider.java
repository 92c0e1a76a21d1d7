package app.provider;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;
import sa.c_2;
import wa.a_2;

/**
 * Builds a new CombinedResult on every get, pulling both dependencies fresh each time.
 */
public final class CombinedResultProvider implements c_2<CombinedResult> {
    private final a_2<PrimaryDependency> primaryDependencyProvider;
    private final a_2<SecondaryDependency> secondaryDependencyProvider;

    public CombinedResultProvider(a_2<PrimaryDependency> primaryDependencyProvider, a_2<SecondaryDependency> secondaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }
    /**
     * Static entry point equivalent to the constructor, kept alongside newInstance for uniform
     * wiring.
     */
    public static CombinedResultProvider create(a_2<PrimaryDependency> primaryDependencyProvider, a_2<SecondaryDependency> secondaryDependencyProvider) {
        return new CombinedResultProvider(primaryDependencyProvider, secondaryDependencyProvider);
    }
    public static CombinedResult newInstance(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency) {
        return new CombinedResult(primaryDependency, secondaryDependency);
    }
    /**
     * Primary is fetched before secondary; reordering changes the order of any side effects in
     * those providers.
     */
    @Override
    public CombinedResult get() {
        return newInstance(primaryDependencyProvider.get(), secondaryDependencyProvider.get());
    }
}
