// Stands in for the myTarget adapter's extras parser and its factory: the network's ids come in the
// server extras, the requested size and the user's data in the local extras.
package com.yandex.mobile.ads.mediation.base

class MyTargetMediationDataParserFactory {
    fun create(localExtras: Map<String, Any?>, serverExtras: Map<String, String?>) =
        MyTargetMediationDataParser(localExtras, serverExtras)
}

class MyTargetMediationDataParser(
    private val localExtras: Map<String, Any?>,
    private val serverExtras: Map<String, String?>
) {
    fun parseSlotId(): Int? = serverExtras["slot_id"]?.toIntOrNull()

    fun parseBidId(): String? = serverExtras["bid_id"]?.takeIf { it.isNotEmpty() }

    fun parseAdWidth(): Int? = localInt("width")

    fun parseAdHeight(): Int? = localInt("height")

    fun parseAge(): Int? = localInt("age")

    fun parseUserConsent(): Boolean? = localExtras["user_consent"] as? Boolean

    private fun localInt(key: String) = localExtras[key]?.toString()?.toIntOrNull()
}
