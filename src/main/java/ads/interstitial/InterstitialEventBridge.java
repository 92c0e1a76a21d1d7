/*
 * Takes callbacks from an InterstitialAdapter and routes them. Load results go to the container,
 * while show, impression, click, close and leave-application go to the ad given by setAdRef, and
 * most are also reported to the zg0 loader. Both targets are held weakly, so each callback first
 * reads its reference and does nothing if the object is gone. Whether onAdShown or onAdImpression
 * handles the impression depends on loader.b() returning true or false.
 */
package ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.impl.e60;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.v7_2;
import com.yandex.mobile.ads.impl.y00;
import com.yandex.mobile.ads.impl.z2_2;
import com.yandex.mobile.ads.impl.zg0;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ads.interstitial.InterstitialAdapter.InterstitialListener;
import mediation.AdapterError;

// Forwards the mediated adapter's callbacks to the container, the shown ad and the loader's reports.
final class InterstitialEventBridge<T extends y00<T>> implements InterstitialListener {

    /**
     * A weak reference leaves the container collectable. Callbacks arriving after that are
     * ignored.
     */
    private final WeakReference<j00<T>> containerRef;
    private final zg0<InterstitialAdapter, InterstitialListener> loader;
    private final e60 reporter;
    /**
     * Starts empty so callbacks before setAdRef read null instead of failing. Each show replaces
     * it.
     */
    private WeakReference<y00<T>> adRef;

    InterstitialEventBridge(j00<T> container,
                            zg0<InterstitialAdapter, InterstitialListener> loader) {
        this.containerRef = new WeakReference<>(container);
        this.adRef = new WeakReference<>(null);
        this.loader = loader;
        // Built from the same loader. Its a() result is handed to the ad when an impression is
        // handled.
        this.reporter = new e60(loader);
    }

    @Override
    public final void onAdLoaded() {
        j00<T> container = this.containerRef.get();
        if (container != null) {
            Context context = container.g();
            this.loader.c(context, new HashMap<>());
            container.b(new v7_2(this.loader).a());
            container.o();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdapterError adRequestError) {
        j00<T> container = this.containerRef.get();
        if (container != null) {
            Context context = container.g();
            // The adapter's description fills both text arguments, and the last argument is null.
            z2_2 error = new z2_2(adRequestError.getCode(), adRequestError.getDescription(),
                    adRequestError.getDescription(), null);
            this.loader.b(context, error, this);
        }
    }

    @Override
    public final void onAdShown() {
        y00<T> ad = this.adRef.get();
        if (ad != null) {
            ad.o();
            this.loader.c(ad.b());
        }
        // Impression is reported here when the loader counts it on show
        if (this.loader.b()) {
            // Read again rather than reusing ad, which may have been null above.
            y00<T> ad2 = this.adRef.get();
            if (ad2 != null) {
                Context context = ad2.b();
                this.loader.b(context, new HashMap<>());
                ad2.a(this.reporter.a());
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // The opposite condition to the impression branch in onAdShown. With loader.b() unchanged,
        // only one of the two callbacks handles the impression.
        if (!this.loader.b()) {
            y00<T> ad = this.adRef.get();
            if (ad != null) {
                Context context = ad.b();
                this.loader.b(context, new HashMap<>());
                ad.a(this.reporter.a());
            }
        }
    }

    @Override
    public final void onAdClicked() {
        y00<T> ad = this.adRef.get();
        if (ad != null) {
            ad.n();
        }
    }

    @Override
    public final void onAdClosed() {
        y00<T> ad = this.adRef.get();
        if (ad != null) {
            Context context = ad.b();
            // The loader is called before the ad learns of the dismissal.
            this.loader.a(context, new HashMap<>());
            ad.onAdDismissed();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        y00<T> ad = this.adRef.get();
        if (ad != null) {
            ad.onLeftApplication();
        }
    }

    /**
     * Call before showing. A later call replaces the ad for all following callbacks.
     */
    public final void setAdRef(y00<T> ad) {
        this.adRef = new WeakReference<>(ad);
    }
}
