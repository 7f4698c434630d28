/*
 * Turns a home element type into a new instance of the matching element class, passing it the
 * factory's shared interface. createElement returns nothing and keeps no reference to what it
 * builds, so each element's constructor must do all of its own work through that interface.
 * Several types share one class: SIMPLE and DISABLED, SLIDER and MIDDLE_SLIDER, TEMPLATES and
 * GROUP_TEMPLATE. A null type, or any type the when does not list, falls back to the simple
 * element.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import org.welvoria.school.mvvm.ui.fragment.home.elements.DatePickerElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.FixFooterHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.FooterRowHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.LuckyWheelElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.OnlineSliderHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.Partial_WebViewHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.RateHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.SimpleHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.SliderHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.VoteHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.flashCard.FlashCardHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.horizontalScroll.CountDownHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.horizontalScroll.HorizontalScrollHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.multirRoulette.MultiRouletteHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.template.TemplateHomeElement

/**
 * One factory holds one interface, so every element it creates gets that same instance.
 */
class HomeElementFactory(private var homeElementInterface: HomeElementInterface) {

    /**
     * The argument may be null; null goes to the else branch rather than throwing.
     */
    fun createElement(homeElementTypes: HomeElementTypes?) {
        when (homeElementTypes) {
            // DISABLED gets no class of its own here; it is built exactly like SIMPLE.
            HomeElementTypes.SIMPLE, HomeElementTypes.DISABLED -> {
                SimpleHomeElement(homeElementInterface)
            }
            HomeElementTypes.RATE -> {
                RateHomeElement(homeElementInterface)
            }
            // Both slider types are built by the same class.
            HomeElementTypes.SLIDER,
            HomeElementTypes.MIDDLE_SLIDER -> {
                SliderHomeElement(homeElementInterface)
            }
            // ONLINE_SLIDER has its own class and does not share SliderHomeElement.
            HomeElementTypes.ONLINE_SLIDER -> {
                OnlineSliderHomeElement(homeElementInterface)
            }
            HomeElementTypes.MULTI_ROULETTE -> {
                MultiRouletteHomeElement(homeElementInterface)
            }
            HomeElementTypes.SCROLL_HORIZONTAL -> {
                HorizontalScrollHomeElement(homeElementInterface)
            }
            HomeElementTypes.COUNT_DOWN -> {
                CountDownHomeElement(homeElementInterface)
            }
            // Single templates and group templates are built by the same class.
            HomeElementTypes.TEMPLATES,
            HomeElementTypes.GROUP_TEMPLATE -> {
                TemplateHomeElement(homeElementInterface)
            }
            HomeElementTypes.FLASH_CARD -> {
                FlashCardHomeElement(homeElementInterface)
            }
            HomeElementTypes.VOTE_ITEM -> {
                VoteHomeElement(homeElementInterface)
            }
            HomeElementTypes.FIX_FOOTER -> {
                FixFooterHomeElement(homeElementInterface)
            }
            HomeElementTypes.FOOTER_ROW -> {
                FooterRowHomeElement(homeElementInterface)
            }
            HomeElementTypes.PARTIAL_WEB_VIEW -> {
                Partial_WebViewHomeElement(homeElementInterface)
            }
            // The SPINNER type is built as LuckyWheelElement.
            HomeElementTypes.SPINNER -> {
                LuckyWheelElement(homeElementInterface)
            }
            HomeElementTypes.DATE_PICKER -> {
                DatePickerElement(homeElementInterface)
            }
            HomeElementTypes.CHART -> {
                ChartHomeElement(homeElementInterface)
            }
            else -> {
                // Reached for null and for any enum value not named above, so a new type shows as
                // a simple element until it gets its own branch.
                SimpleHomeElement(homeElementInterface)
            }
        }
    }
}
