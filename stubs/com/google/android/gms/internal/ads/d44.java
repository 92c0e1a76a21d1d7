// Stands in for the Google Mobile Ads SDK's factory, a provider that builds its value.
package com.google.android.gms.internal.ads;

public interface d44 extends q44 {
}
