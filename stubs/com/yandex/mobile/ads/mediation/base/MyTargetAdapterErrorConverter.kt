// Stands in for the myTarget adapter's error converter: turns failures into mediation errors.
package com.yandex.mobile.ads.mediation.base

import mediation.AdapterError

class MyTargetAdapterErrorConverter {
    fun convertToInternalError(description: String?) = AdapterError(INTERNAL_ERROR, description)

    fun convertToRequestError(description: String) = AdapterError(INVALID_REQUEST, description)

    fun convertToNoFillError(reason: String) = AdapterError(NO_FILL, reason)

    companion object {
        const val INTERNAL_ERROR = 1
        const val INVALID_REQUEST = 2
        const val NO_FILL = 3
    }
}
