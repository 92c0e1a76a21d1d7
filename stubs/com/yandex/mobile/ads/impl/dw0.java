// Stands in for the Yandex Mobile Ads SDK's ad operation parameters.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.base.model.MediationData;

public final class dw0 {
    public dw0(j00<?> container, MediationData mediationData, d4_2 decision) {
    }
}
