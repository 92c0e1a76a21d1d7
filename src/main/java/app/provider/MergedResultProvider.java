/*
 * Builds MergedResult objects for dagger from two stored providers. create() is a static route to
 * the constructor. Each get() pulls one PrimaryDependency and one SecondaryDependency and hands
 * them to newInstance(), so no MergedResult is cached here.
 */
package app.provider;

import dependency.PrimaryDependency;
import dependency.SecondaryDependency;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MergedResultProvider implements Factory<MergedResult> {
    private final Provider<PrimaryDependency> primaryDependencyProvider;
    private final Provider<SecondaryDependency> secondaryDependencyProvider;

    public MergedResultProvider(Provider<PrimaryDependency> primaryDependencyProvider, Provider<SecondaryDependency> secondaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }
    public static MergedResultProvider create(Provider<PrimaryDependency> primaryDependencyProvider, Provider<SecondaryDependency> secondaryDependencyProvider) {
        return new MergedResultProvider(primaryDependencyProvider, secondaryDependencyProvider);
    }
    /**
     * Builds the result from dependencies the caller already holds.
     */
    public static MergedResult newInstance(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency) {
        return new MergedResult(primaryDependency, secondaryDependency);
    }
    @Override
    public MergedResult get() {
        // Arguments are evaluated left to right, so the primary provider is asked first.
        return newInstance(primaryDependencyProvider.get(), secondaryDependencyProvider.get());
    }
}
