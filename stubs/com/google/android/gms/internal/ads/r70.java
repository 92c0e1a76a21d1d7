// Stands in for the Google Mobile Ads SDK's crash reporter: it keeps each report it is handed.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class r70 {
    private static final r70 INSTANCE = new r70();

    /** Each report as "tag: error". */
    public final List<String> reports = new ArrayList<>();

    public static r70 c(Context context) {
        return INSTANCE;
    }

    public final synchronized void a(Throwable error, String tag) {
        reports.add(tag + ": " + error);
    }
}
