// Stands in for a Google Mobile Ads SDK value that ll1 reads from its provider.
package com.google.android.gms.internal.ads;

public class zl1 {
}
