/*
 * Binds or unbinds a NativeAdViews set and exposes the MediatedNativeAdAssets it carries.
 */
package nativead;

public interface NativeAdBinder {
  void bindNativeAd(NativeAdViews mappedNativeAdViews);
  void unbindNativeAd(NativeAdViews mappedNativeAdViews);
  MediatedNativeAdAssets getMediatedNativeAdAssets();
}
