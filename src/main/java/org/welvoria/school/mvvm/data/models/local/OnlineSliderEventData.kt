package org.welvoria.school.mvvm.data.models.local

/**
 * Event data of an online slider tile: the api to load, the JSON element holding each image url
 * and, for "Link" slides, the elements holding the title and the link.
 */
data class OnlineSliderEventData(
    var api: String = "",
    var method: String = "GET",
    var imgEl: String? = "",
    var imageTitleEl: String? = "",
    var linkElement: String? = "",
    var clickEvent: String? = ""
)
