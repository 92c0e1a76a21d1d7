/*
 * Builds CombinedResult objects for dagger from two injected providers. The constructor and
 * create() only store the providers. Each get() asks both providers for a value and passes the
 * values to newInstance(), which calls the CombinedResult constructor, so every get() yields a new
 * object.
 */
package app.provider;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CombinedResultProvider implements Factory<CombinedResult> {
    private final Provider<PrimaryDependency> primaryDependencyProvider;
    private final Provider<SecondaryDependency> secondaryDependencyProvider;

    public CombinedResultProvider(Provider<PrimaryDependency> primaryDependencyProvider, Provider<SecondaryDependency> secondaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }
    public static CombinedResultProvider create(Provider<PrimaryDependency> primaryDependencyProvider, Provider<SecondaryDependency> secondaryDependencyProvider) {
        return new CombinedResultProvider(primaryDependencyProvider, secondaryDependencyProvider);
    }
    /**
     * Callable directly with ready dependencies, skipping the providers.
     */
    public static CombinedResult newInstance(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency) {
        return new CombinedResult(primaryDependency, secondaryDependency);
    }
    @Override
    public CombinedResult get() {
        // Java evaluates arguments left to right, so the primary provider is always queried before
        // the secondary one.
        return newInstance(primaryDependencyProvider.get(), secondaryDependencyProvider.get());
    }
}
