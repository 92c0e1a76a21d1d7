/*
 * Builds a Mode from a Config, an enabled flag and Settings, each taken from its own Provider. The
 * static create and newInstance methods let callers build the provider or the Mode directly
 * without going through get.
 */
package config;

import core.Settings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModeProvider implements Factory<Mode> {
  private final Provider<Config> factoryProvider;

  private final Provider<Boolean> enabledProvider;

  private final Provider<Settings> settingsProvider;

  public ModeProvider(
      Provider<Config> factoryProvider,
      Provider<Boolean> enabledProvider,
      Provider<Settings> settingsProvider) {
    this.factoryProvider = factoryProvider;
    this.enabledProvider = enabledProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ModeProvider create(
      Provider<Config> factoryProvider,
      Provider<Boolean> enabledProvider,
      Provider<Settings> settingsProvider) {
    return new ModeProvider(factoryProvider, enabledProvider, settingsProvider);
  }

  public static Mode newInstance(
      Config factory,
      boolean enabled,
      Settings settings) {
    return new Mode(factory, enabled, settings);
  }

  @Override
  public Mode get() {
    // Each call asks all three providers again and constructs a new Mode; a null Boolean from
    // enabledProvider would throw NullPointerException when unboxed to the boolean parameter.
    return newInstance(
        factoryProvider.get(), enabledProvider.get(), settingsProvider.get());
  }
}
