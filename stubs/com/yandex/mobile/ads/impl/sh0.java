// Stands in for the Yandex Mobile Ads SDK's mediation network info.
package com.yandex.mobile.ads.impl;

public final class sh0 {
    public sh0(q2_2 environment) {
    }
}
