package versioning;

import kotlin.KotlinVersion;

public final class KotlinVersionDetector {

  /**
   * Returns null when the Kotlin runtime classes are absent at run time.
   */
  public static String getKotlinVersion() {
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // This application does not use Kotlin.
    }
    return null;
  }
}
