// Stands in for the Yandex Mobile Ads SDK's ad request error.
package com.yandex.mobile.ads.impl;

public final class z2_2 {
    public z2_2(int code, String description, String failure, Object details) {
    }
}
