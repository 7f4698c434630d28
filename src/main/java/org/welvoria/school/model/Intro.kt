package org.welvoria.school.model

/**
 * One intro slide. Each image may be a picture or a Lottie JSON file.
 */
data class Intro(
    var order: Int? = 0,
    var image: String? = "",
    var title: String? = "",
    var backgroundImage: String? = "",
    var contentImage: String? = "",
    var buttonImage: String? = ""
)
