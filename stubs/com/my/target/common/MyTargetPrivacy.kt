// Stands in for the myTarget SDK's user privacy settings.
package com.my.target.common

object MyTargetPrivacy {
    var userConsent: Boolean? = null
}
