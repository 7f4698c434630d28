/*
 * Maps each kind of home element to the string that identifies it, and resolves such strings back
 * to a kind.
 */
package org.welvoria.school.mvvm.ui.fragment.home

enum class HomeElementTypes(val value: String) {

    SIMPLE("Simple"),
    DISABLED("Disabled"),
    SLIDER("Slider"),
    RATE("Rate"),
    ONLINE_SLIDER("TemplateSlider"),
    MULTI_ROULETTE("MultiRoulette"),
    SCROLL_HORIZONTAL("ScrollHorizontal"),
    COUNT_DOWN("CountDown"),
    TEMPLATES("Template"),
    GROUP_TEMPLATE("GroupTemplate"),
    FLASH_CARD("FlashCard"),
    VOTE_ITEM("VoteItem"),
    FIX_FOOTER("FixFooter"),
    FOOTER_ROW("FooterRow"),
    PARTIAL_WEB_VIEW("PartialWebView"),
    MIDDLE_SLIDER("MiddleSlider"),
    SPINNER("Spinner"),
    DATE_PICKER("DatePicker"),
    FILTER("Filter"),
    Group_Event("GroupEvent"),
    CHART("Chart");

    companion object {
        /**
         * Matches value exactly and case-sensitively, not the constant name: "TemplateSlider"
         * gives ONLINE_SLIDER, while "ONLINE_SLIDER" or an unknown string gives null.
         */
        fun findByValue(value: String): HomeElementTypes? {
            return values().firstOrNull { it.value == value }
        }
    }

}
