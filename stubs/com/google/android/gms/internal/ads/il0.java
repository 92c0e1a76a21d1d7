// Stands in for the Google Mobile Ads SDK's callback of one step.
package com.google.android.gms.internal.ads;

public interface il0 {
    void u();
}
