package org.welvoria.school.mvvm.data.models.local.onlineGallery

/**
 * Event data of an online gallery tile: the api to load and the JSON element holding each image
 * url.
 */
data class OnlineGalleryEventData(
    var api: String = "",
    var method: String = "GET",
    var imgEl: String? = ""
)
