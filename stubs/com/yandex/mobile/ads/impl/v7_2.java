// Stands in for the Yandex Mobile Ads SDK's info of a loaded mediated ad: the network that served it.
package com.yandex.mobile.ads.impl;

public final class v7_2 {
    private final zg0<?, ?> loader;

    public v7_2(zg0<?, ?> loader) {
        this.loader = loader;
    }

    public String a() {
        return loader.network();
    }
}
