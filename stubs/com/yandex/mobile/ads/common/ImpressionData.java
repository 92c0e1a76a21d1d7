// Stand-in for Yandex Mobile Ads' ImpressionData (passed to impression callbacks; carries nothing here).
package com.yandex.mobile.ads.common;

public final class ImpressionData {
}
