// Stands in for the Yandex Mobile Ads SDK's ad environment.
package com.yandex.mobile.ads.impl;

public final class q2_2 {
}
