/*
 * Declares what a mediated interstitial network adapter must do: load using local and server
 * extras, report readiness, show on an Activity and release itself on invalidation. Progress goes
 * back through the nested listener.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import mediation.AdapterError;
import mediation.MediationAdapter;

public abstract class InterstitialAdapter extends MediationAdapter {

    public abstract void loadInterstitial(Context context,
                                          InterstitialListener interstitialListener,
                                          Map<String, Object> localExtras,
                                          Map<String, String> serverExtras);

    public abstract boolean isLoaded();

    public abstract void showInterstitial(Activity activity);

    public abstract void onInvalidate();

    /**
     * InterstitialEventBridge implements this, routing load results to the container and the later
     * events to the shown ad.
     */
    public interface InterstitialListener {
        void onAdLoaded();

        void onAdFailedToLoad(AdapterError adRequestError);

        void onAdShown();

        void onAdImpression();

        void onAdClicked();

        void onAdLeftApplication();

        void onAdClosed();
    }
}
