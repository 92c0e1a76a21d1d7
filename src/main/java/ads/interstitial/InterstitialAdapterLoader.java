/*
 * Holds the interstitial adapter most recently given for loading, so the controller can show it
 * later. Loading and invalidation arrive through the two a overloads, which downcast the generic
 * MediationAdapter.
 */
package ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.impl.eh0;

import java.util.Map;

import ads.interstitial.InterstitialAdapter.InterstitialListener;
import mediation.MediationAdapter;

final class InterstitialAdapterLoader implements
        eh0<InterstitialAdapter, InterstitialListener> {

    /**
     * Null until the first load. Each load replaces it, and invalidation does not clear it.
     */
    private InterstitialAdapter adapter;

    InterstitialAdapterLoader() {
    }

    final InterstitialAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final void a(Context context, MediationAdapter adapter,
                        InterstitialListener listener, Map<String, Object> localExtras,
                        Map<String, String> serverExtras) {
        // Throws ClassCastException if handed an adapter that is not an InterstitialAdapter.
        InterstitialAdapter interstitialAdapter = (InterstitialAdapter) adapter;
        // Stored before loading starts, so getAdapter returns it even if the load later fails.
        this.adapter = interstitialAdapter;
        interstitialAdapter.loadInterstitial(context, listener, localExtras, serverExtras);
    }

    @Override
    public final void a(MediationAdapter adapter) {
        ((InterstitialAdapter) adapter).onInvalidate();
    }
}
