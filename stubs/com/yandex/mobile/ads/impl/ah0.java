// Stands in for the Yandex Mobile Ads SDK's source of a mediated adapter queue.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public interface ah0<A> {
    yg0<A> a(Context context);
}
