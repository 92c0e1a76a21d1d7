// Stand-in for Google's User Messaging Platform entry point: one consent state, one form.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Loads nothing, unlike UMP: the outcome is just the static formAvailable flag that
            // tests set.
            if (ConsentInformation.formAvailable) success.onConsentFormLoadSuccess(new ConsentForm());
            else failure.onConsentFormLoadFailure(new FormError("no form available"));
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
