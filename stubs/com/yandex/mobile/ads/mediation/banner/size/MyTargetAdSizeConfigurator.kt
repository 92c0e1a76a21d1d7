// Stands in for the myTarget adapter's banner size picker: the largest standard size that fits.
package com.yandex.mobile.ads.mediation.banner.size

import android.content.Context
import com.my.target.ads.MyTargetView.AdSize
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParser

class MyTargetAdSizeConfigurator {
    fun calculateAdSize(context: Context, parser: MyTargetMediationDataParser) =
        calculateAdSize(context, parser.parseAdWidth(), parser.parseAdHeight())

    fun calculateAdSize(context: Context, width: Int?, height: Int?): AdSize? {
        if (width == null || height == null) return null
        return SIZES.filter { it.width <= width && it.height <= height }.maxByOrNull { it.width * it.height }
    }

    private companion object {
        val SIZES = listOf(AdSize(320, 50), AdSize(300, 250), AdSize(728, 90))
    }
}
