// Stand-in for Yandex Mobile Ads' AdError: why a show failed.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "AdError(" + description + ")";
    }
}
