/*
 * Checks that ModeProvider.create combines a config, an enabled flag and settings from three
 * providers into a Mode, calling all three afresh on every get.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import core.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ModeProviderTest {

  @Test
  public void modeIsBuiltFromTheConfigProviderAndTheGivenValues() {
    Settings settings = new Settings();
    Mode mode = ModeProvider.create(ConfigProvider.getInstance(), () -> true, () -> settings).get();
    assertNotNull(mode.config);
    assertTrue(mode.enabled);
    assertSame(settings, mode.settings);
    // Two gets on ConfigProvider give different Config instances.
    assertNotSame(ConfigProvider.getInstance().get(), ConfigProvider.getInstance().get());
  }

  @Test
  public void eachGetAsksEveryProviderAgainInOrder() {
    List<String> calls = new ArrayList<>();
    ModeProvider provider = ModeProvider.create(
        () -> { calls.add("config"); return new Config(); },
        () -> { calls.add("enabled"); return false; },
        () -> { calls.add("settings"); return new Settings(); });
    assertNotSame(provider.get().config, provider.get().config);
    // Each get asks for config, then enabled, then settings, and a second get repeats all three
    // rather than reusing earlier values.
    assertEquals(Arrays.asList("config", "enabled", "settings", "config", "enabled", "settings"), calls);
  }

  @Test
  public void nullEnabledFailsOnUnboxing() {
    // The enabled provider yields null where a Boolean is needed, and get throws
    // NullPointerException instead of defaulting.
    ModeProvider provider = ModeProvider.create(Config::new, () -> null, Settings::new);
    assertThrows(NullPointerException.class, provider::get);
  }
}
