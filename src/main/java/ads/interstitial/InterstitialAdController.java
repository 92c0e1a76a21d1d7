/*
 * Builds one mediated interstitial pipeline per container: the constructor builds a zg0 from
 * providers made from the container's c() and d() results and the mediation data. One
 * InterstitialAdapterLoader is shared between that zg0 and this controller. Both a(Context...)
 * overrides pass work to the zg0, and the second hands it the InterstitialEventBridge as listener.
 * Showing reads the adapter the shared loader last stored. The bridge must receive the ad through
 * setAdRef before showInterstitial runs.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.base.AdResponse;
import com.monetization.ads.base.model.MediationData;
import com.yandex.mobile.ads.impl.d00;
import com.yandex.mobile.ads.impl.d4_2;
import com.yandex.mobile.ads.impl.dw0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.mh0;
import com.yandex.mobile.ads.impl.q2_2;
import com.yandex.mobile.ads.impl.sh0;
import com.yandex.mobile.ads.impl.y00;
import com.yandex.mobile.ads.impl.zg0;

import ads.interstitial.InterstitialAdapter.InterstitialListener;

public final class InterstitialAdController<T extends y00<T>> implements d00<T> {

    private final zg0<InterstitialAdapter, InterstitialListener> loader;
    private final InterstitialEventBridge<T> listener;
    private final InterstitialAdapterLoader adapterLoader;

    public InterstitialAdController(j00<T> container, AdResponse<String> adResponse,
                                    MediationData mediationData) {
        q2_2 environment = container.c();
        sh0 sh0Provider = new sh0(environment);
        mh0 networkRequestInfoProvider = new mh0(environment, adResponse);
        fh0 loaderFactory = new fh0<>(mediationData.c(), sh0Provider,
                networkRequestInfoProvider);
        AdapterLoaderFactory adapterLoaderFactory = new AdapterLoaderFactory(loaderFactory);
        d4_2 adQualityVerifierDecisionProvider = container.d();
        dw0 adOperationParameterProvider = new dw0(container, mediationData,
                adQualityVerifierDecisionProvider);
        // Kept in a field as well as passed to zg0, because showing reads the adapter that this
        // same instance stored during loading.
        adapterLoader = new InterstitialAdapterLoader();
        loader = new zg0<>(environment, adQualityVerifierDecisionProvider, adapterLoader,
                networkRequestInfoProvider, adapterLoaderFactory, adOperationParameterProvider);
        // Built last because it needs the finished zg0.
        listener = new InterstitialEventBridge<>(container, loader);
    }

    @Override
    public final void a(Context context) {
        this.loader.a(context);
    }

    @Override
    public final void a(Context context, AdResponse<String> optimalAd) {
        // The optimalAd argument is not used. Only the context and the bridge reach the loader.
        this.loader.a(context, this.listener);
    }

    @Override
    public final void a(T ad, Activity activity) {
        InterstitialAdapter adapter = this.adapterLoader.getAdapter();
        // Null means no adapter has yet reached the shared loader. Showing is then skipped with no
        // callback or error.
        if (adapter != null) {
            // Set first so callbacks fired from inside showInterstitial already find the ad.
            this.listener.setAdRef(ad);
            adapter.showInterstitial(activity);
        }
    }
}
