// Stands in for the Yandex Mobile Ads SDK's impression data of a mediated ad: the network that served it.
package com.yandex.mobile.ads.impl;

public final class e60 {
    private final zg0<?, ?> loader;

    public e60(zg0<?, ?> loader) {
        this.loader = loader;
    }

    public String a() {
        return loader.network();
    }
}
