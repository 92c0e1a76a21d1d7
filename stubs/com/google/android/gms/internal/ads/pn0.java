// Stands in for a Google Mobile Ads SDK module; its provider gives the module.
package com.google.android.gms.internal.ads;

public class pn0 {
    public static q44 O(pn0 module) {
        return () -> module;
    }
}
