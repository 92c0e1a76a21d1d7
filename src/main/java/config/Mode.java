/*
 * Bundles a Config, an enabled flag and Settings into public final fields set by the constructor.
 */
package config;

import core.Settings;

public final class Mode {
  public final Config config;
  public final boolean enabled;
  public final Settings settings;

  public Mode(Config config, boolean enabled, Settings settings) {
    this.config = config;
    this.enabled = enabled;
    this.settings = settings;
  }
}
