// Stands in for the Google Mobile Ads SDK's type of a component's value.
package com.google.android.gms.internal.ads;

public interface av0 {
}
