// Stands in for a Google Mobile Ads SDK module.
package com.google.android.gms.internal.ads;

public class lw0 {
}
