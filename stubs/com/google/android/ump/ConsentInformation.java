// Stand-in for Google's ConsentInformation: the update succeeds, no form, consent not required,
// unless a test sets the static state below.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /** Test-facing state, shared like the device's; a test that changes it sets it back. */
    public static boolean updateFails = false;
    public static boolean formAvailable = false;
    public static int status = ConsentStatus.NOT_REQUIRED;

    ConsentInformation() {
    }

    /**
     * Ignores its parameters and contacts no server, unlike UMP, which fetches consent info.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updateFails) failure.onConsentInfoUpdateFailure(new FormError("update failed"));
            else success.onConsentInfoUpdateSuccess();
        });
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public int getConsentStatus() {
        return status;
    }

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
