// Stands in for the Yandex Mobile Ads SDK's mediation data: the networks' adapter class names, in order.
package com.monetization.ads.base.model;

import java.util.List;

public final class MediationData {
    private final List<String> networks;

    public MediationData(List<String> networks) {
        this.networks = networks;
    }

    public List<String> c() {
        return networks;
    }
}
