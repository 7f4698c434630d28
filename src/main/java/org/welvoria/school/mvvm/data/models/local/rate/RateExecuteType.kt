/*
 * Maps three rate actions to their string values and back.
 */
package org.welvoria.school.mvvm.data.models.local.rate

enum class RateExecuteType(val value: String) {

    SHOW("show"),
    RATE("rate"),
    SHOW_RATE("showRate");

    companion object{
        /**
         * The match is exact and case-sensitive: "showRate" gives SHOW_RATE, "Show" gives null.
         */
        fun fromValue(value: String): RateExecuteType? {
            for (rateType in RateExecuteType.values()) {
                if (rateType.value == value) return rateType
            }
            return null
        }

    }

}
