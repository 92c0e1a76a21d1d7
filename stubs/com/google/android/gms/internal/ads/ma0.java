// Stands in for the Google Mobile Ads SDK's rewarded ad loader: it checks its caller and records the load.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.Objects;

import rewardedads.RewardedAdLoadCallback;

public final class ma0 {
    /** The last load that was started. */
    public static ma0 last;

    public final Context context;
    public final String adUnitId;
    public Bundle requestData;
    public RewardedAdLoadCallback callback;

    public ma0(Context context, String adUnitId) {
        this.context = Objects.requireNonNull(context, "Context cannot be null.");
        this.adUnitId = Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.");
    }

    public final void f(Bundle requestData, RewardedAdLoadCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
        this.requestData = requestData;
        this.callback = callback;
        last = this;
    }
}
