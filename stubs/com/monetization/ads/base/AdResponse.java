// Stands in for the Yandex Mobile Ads SDK's ad response.
package com.monetization.ads.base;

public final class AdResponse<T> {
}
