// Stands in for the Google Mobile Ads SDK's ad error info, handed to ll's failure callback.
package com.google.android.gms.ads.internal.client;

public final class zze {
}
