/*
 * Supplies Config instances: one shared provider object is created lazily through the holder
 * class, and every get builds a new Config.
 */
package config;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<Config> {

  public static ConfigProvider getInstance() {
    return ConfigProvider.Holder.INSTANCE;
  }

  public static Config newInstance() {
    return new Config();
  }

  @Override
  public Config get() {
    return newInstance();
  }

  private static final class Holder {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
  }
}
