/*
 * Maps three screen positions to their string values and back.
 */
package org.welvoria.school.mvvm.data.models.local.rate

enum class RatePosition(val value: String) {

    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom");

    companion object {
        /**
         * The match is exact and case-sensitive: "center" gives CENTER, and unknown values give
         * null.
         */
        fun fromValue(value: String): RatePosition? {
            for (rateType in RatePosition.values()) {
                if (rateType.value == value) return rateType
            }
            return null
        }
    }

}
