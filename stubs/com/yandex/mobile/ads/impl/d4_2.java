// Stands in for the Yandex Mobile Ads SDK's ad quality verifier decision.
package com.yandex.mobile.ads.impl;

public final class d4_2 {
}
