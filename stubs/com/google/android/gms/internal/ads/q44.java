// Stands in for the Google Mobile Ads SDK's provider: it gives a value.
package com.google.android.gms.internal.ads;

public interface q44 {
    Object v();
}
