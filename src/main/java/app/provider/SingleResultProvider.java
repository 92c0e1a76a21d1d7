/*
 * Builds SingleResult objects for dagger from one stored provider. Each get() fetches a
 * PrimaryDependency and hands it to newInstance(), which constructs a new SingleResult, so nothing
 * is cached here.
 */
package app.provider;

import dependency.PrimaryDependency;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleResultProvider implements Factory<SingleResult> {
    private final Provider<PrimaryDependency> primaryDependencyProvider;

    public SingleResultProvider(Provider<PrimaryDependency> primaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
    }
    public static SingleResultProvider create(Provider<PrimaryDependency> primaryDependencyProvider) {
        return new SingleResultProvider(primaryDependencyProvider);
    }
    public static SingleResult newInstance(PrimaryDependency primaryDependency) {
        return new SingleResult(primaryDependency);
    }
    @Override
    public SingleResult get() {
        return newInstance(primaryDependencyProvider.get());
    }
}
