/*
 * Packages a rewarded-ad load that uses a LoadRequest as a Runnable, so it can be handed to an
 * executor or thread. When run, it builds an ma0 from the context and ad unit id and passes it the
 * request data and the callback.
 */
package rewardedads;

import android.content.Context;

import ads.LoadRequest;

import com.google.android.gms.internal.ads.ma0;
import com.google.android.gms.internal.ads.r70;

public final class RewardedAdLoadJob implements Runnable {
    public final String adUnitId;
    public final RewardedAdLoadCallback callback;
    public final Context context;
    public final LoadRequest request;

    public RewardedAdLoadJob(Context context, String adUnitId, LoadRequest request, RewardedAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new ma0(context, adUnitId).f(request.getRequestData(), callback);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught here and reported with the label
            // RewardedAd.load; any other exception escapes run.
            r70.c(context).a(e, "RewardedAd.load");
        }
    }
}
