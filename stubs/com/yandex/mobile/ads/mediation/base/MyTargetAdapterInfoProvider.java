// Stands in for the myTarget adapter's info provider.
package com.yandex.mobile.ads.mediation.base;

import mediation.AdapterInfo;

public final class MyTargetAdapterInfoProvider {
    public AdapterInfo getAdapterInfo() {
        return new AdapterInfo("1.0", "MyTarget", "1.0");
    }
}
