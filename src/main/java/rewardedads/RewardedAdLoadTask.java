/*
 * Follows the same load flow as RewardedAdLoadJob, but takes a ManagerLoadRequest. When run, it
 * passes that request's data and the callback to a new ma0 built from the context and ad unit id.
 */
package rewardedads;

import android.content.Context;

import admanager.ManagerLoadRequest;

import com.google.android.gms.internal.ads.ma0;
import com.google.android.gms.internal.ads.r70;

public final class RewardedAdLoadTask implements Runnable {
    public final String adUnitId;
    public final RewardedAdLoadCallback callback;
    public final Context context;
    public final ManagerLoadRequest request;

    public RewardedAdLoadTask(Context context, String adUnitId, ManagerLoadRequest request, RewardedAdLoadCallback callback) {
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
            // Reports with the label RewardedAd.loadAdManager rather than RewardedAd.load;
            // exceptions other than IllegalStateException escape run.
            r70.c(context).a(e, "RewardedAd.loadAdManager");
        }
    }
}
