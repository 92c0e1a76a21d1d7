// Stands in for the Yandex Mobile Ads SDK's container of a loading ad.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public interface j00<T> {
    q2_2 c();

    d4_2 d();

    Context g();

    // The ad loaded, served by the given network.
    void b(String network);

    void o();
}
