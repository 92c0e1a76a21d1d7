// Stands in for the Yandex Mobile Ads SDK's mediated adapter factory: the networks' adapters of one type.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import java.util.List;

public final class fh0<A> {
    private final List<String> networks;

    public fh0(List<String> networks, sh0 sh0, mh0 mh0) {
        this.networks = networks;
    }

    public yg0<A> a(Context context, Class<A> type) {
        return new yg0<>(networks, type);
    }
}
