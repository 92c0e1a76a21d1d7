package app.provider;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;
import sa.c_2;
import wa.a_2;

/**
 * Builds a new MergedResult on every get, pulling both dependencies fresh each time.
 */
public final class MergedResultProvider implements c_2<MergedResult> {
    private final a_2<PrimaryDependency> primaryDependencyProvider;
    private final a_2<SecondaryDependency> secondaryDependencyProvider;

    public MergedResultProvider(a_2<PrimaryDependency> primaryDependencyProvider, a_2<SecondaryDependency> secondaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }
    /**
     * Static entry point equivalent to the constructor, kept alongside newInstance for uniform
     * wiring.
     */
    public static MergedResultProvider create(a_2<PrimaryDependency> primaryDependencyProvider, a_2<SecondaryDependency> secondaryDependencyProvider) {
        return new MergedResultProvider(primaryDependencyProvider, secondaryDependencyProvider);
    }
    public static MergedResult newInstance(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency) {
        return new MergedResult(primaryDependency, secondaryDependency);
    }
    /**
     * Primary is fetched before secondary; reordering changes the order of any side effects in
     * those providers.
     */
    @Override
    public MergedResult get() {
        return newInstance(primaryDependencyProvider.get(), secondaryDependencyProvider.get());
    }
}
