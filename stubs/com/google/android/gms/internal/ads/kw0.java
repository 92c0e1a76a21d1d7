// Stands in for the Google Mobile Ads SDK's component of one value.
package com.google.android.gms.internal.ads;

public interface kw0 {
    av0 u();
}
