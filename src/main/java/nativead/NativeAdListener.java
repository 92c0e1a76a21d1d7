/*
 * Receives native ad events: two load-success variants, each with a NativeAdBinder, a failure
 * carrying an AdapterError, and click, impression and leave-application events.
 */
package nativead;

import mediation.AdapterError;

public interface NativeAdListener {
  void onContentAdLoaded(final NativeAdBinder nativeAdMapper);
  void onAppInstallAdLoaded(final NativeAdBinder nativeAdMapper);
  void onAdFailedToLoad(final AdapterError adError);
  void onAdClicked();
  void onAdImpression();
  void onAdLeftApplication();
}
