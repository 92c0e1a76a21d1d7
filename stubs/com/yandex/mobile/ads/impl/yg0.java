// Stands in for the Yandex Mobile Ads SDK's adapter queue: makes each network's adapter class in turn.
package com.yandex.mobile.ads.impl;

import java.util.Iterator;
import java.util.List;

public final class yg0<A> {
    private final Iterator<String> networks;
    private final Class<A> type;

    yg0(List<String> networks, Class<A> type) {
        this.networks = networks.iterator();
        this.type = type;
    }

    // The next network's adapter, or null when none is left; a network whose adapter can't be made is skipped.
    A next() {
        while (networks.hasNext()) {
            try {
                return type.cast(Class.forName(networks.next()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException e) {
                // try the next network
            }
        }
        return null;
    }
}
