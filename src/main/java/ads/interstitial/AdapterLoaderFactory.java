/*
 * Adapts a generic fh0 into an ah0 for interstitials: each request passes the given context plus
 * InterstitialAdapter.class to the wrapped fh0's a method, so the adapter type is fixed here.
 */
package ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.yg0;

final class AdapterLoaderFactory implements ah0<InterstitialAdapter> {

    private final fh0<InterstitialAdapter> loaderFactory;

    AdapterLoaderFactory(fh0<InterstitialAdapter> loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final yg0<InterstitialAdapter> a(Context context) {
        return this.loaderFactory.a(context, InterstitialAdapter.class);
    }
}
