// Stands in for the Yandex Mobile Ads SDK's network request info.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.base.AdResponse;

public final class mh0 {
    public mh0(q2_2 environment, AdResponse<String> adResponse) {
    }
}
