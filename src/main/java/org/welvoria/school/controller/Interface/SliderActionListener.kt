package org.welvoria.school.controller.Interface

import org.welvoria.school.model.Intro

/** Navigation callbacks of an intro slider, each with the slide it happened on. */
interface SliderActionListener {
    fun onFinish(slide: Intro)
    fun onNext(slide: Intro)
    fun onBack(slide: Intro)
}
