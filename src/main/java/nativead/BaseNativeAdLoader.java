/*
 * Abstract mediation adapter whose subclasses load a native ad given a context, a NativeAdListener
 * and two option maps, one with object values and one with string values.
 */
package nativead;

import android.content.Context;

import java.util.Map;

import mediation.MediationAdapter;

public abstract class BaseNativeAdLoader extends MediationAdapter {
  public abstract void loadAd (
      Context context,
      NativeAdListener listener,
      Map<String, Object> objectOptions,
      Map<String, String> stringOptions);
}
