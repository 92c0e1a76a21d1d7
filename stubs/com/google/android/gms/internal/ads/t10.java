// Stands in for the Google Mobile Ads SDK's JavaScript engine: it records the step it is asked to take.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class t10 {
    public List<Object> a;

    public void i(s10 settings, n00 options, ArrayList times, long startTime) {
        a = Arrays.asList(settings, options, times, startTime);
    }
}
