package app.provider;

import dependency.PrimaryDependency;
import sa.c_2;
import wa.a_2;

/**
 * Builds a new SingleResult on every get from a freshly fetched dependency.
 */
public final class SingleResultProvider implements c_2<SingleResult> {
    private final a_2<PrimaryDependency> primaryDependencyProvider;

    public SingleResultProvider(a_2<PrimaryDependency> primaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
    }
    /**
     * Static entry point equivalent to the constructor, kept for uniform wiring.
     */
    public static SingleResultProvider create(a_2<PrimaryDependency> primaryDependencyProvider) {
        return new SingleResultProvider(primaryDependencyProvider);
    }
    public static SingleResult newInstance(PrimaryDependency primaryDependency) {
        return new SingleResult(primaryDependency);
    }
    /**
     * No caching here; each call asks the dependency provider again.
     */
    @Override
    public SingleResult get() {
        return newInstance(primaryDependencyProvider.get());
    }
}
