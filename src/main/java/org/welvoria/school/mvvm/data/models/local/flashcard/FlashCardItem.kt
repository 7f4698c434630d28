package org.welvoria.school.mvvm.data.models.local.flashcard

import com.google.gson.annotations.SerializedName

/**
 * One flash card: title, subtitle, html text, image and voice of each side. Any part may be
 * missing.
 */
data class FlashCardItem(
    @SerializedName(value = "FrontTitle", alternate = ["frontTitle"])
    var frontTitle: String? = null,
    @SerializedName(value = "FrontSubtitle", alternate = ["frontSubtitle"])
    var frontSubtitle: String? = null,
    @SerializedName(value = "FrontText", alternate = ["frontText"])
    var frontText: String? = null,
    @SerializedName(value = "FrontImage", alternate = ["frontImage"])
    var frontImage: String? = null,
    @SerializedName(value = "FrontVoice", alternate = ["frontVoice"])
    var frontVoice: String? = null,
    @SerializedName(value = "BackTitle", alternate = ["backTitle"])
    var backTitle: String? = null,
    @SerializedName(value = "BackSubtitle", alternate = ["backSubtitle"])
    var backSubtitle: String? = null,
    @SerializedName(value = "BackText", alternate = ["backText"])
    var backText: String? = null,
    @SerializedName(value = "BackImage", alternate = ["backImage"])
    var backImage: String? = null,
    @SerializedName(value = "BackVoice", alternate = ["backVoice"])
    var backVoice: String? = null
)
