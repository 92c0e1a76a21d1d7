// Stands in for the myTarget adapter's request parameters configurator and its factory: the user's age.
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.CustomParams

class MyTargetRequestParametersConfiguratorFactory {
    fun create(parser: MyTargetMediationDataParser) = MyTargetRequestParametersConfigurator(parser)
}

class MyTargetRequestParametersConfigurator(private val parser: MyTargetMediationDataParser) {
    fun configureRequestParameters(customParams: CustomParams) {
        parser.parseAge()?.let { customParams.age = it }
    }
}
