// Stands in for the myTarget adapter's privacy configurator: hands the user's consent to myTarget.
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.MyTargetPrivacy

class MyTargetPrivacyConfigurator {
    fun configureUserPolicies(parser: MyTargetMediationDataParser) {
        parser.parseUserConsent()?.let { MyTargetPrivacy.userConsent = it }
    }
}
