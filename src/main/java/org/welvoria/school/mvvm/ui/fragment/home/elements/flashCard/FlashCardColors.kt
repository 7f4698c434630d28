/*
 * Holds four color strings for a flash card, read by Gson from the JSON keys TextColor,
 * SpeakerColor, SubtitleColor and TitleColor, each defaulting to an empty string.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.flashCard

import com.google.gson.annotations.SerializedName

data class FlashCardColors(
    @SerializedName("TextColor")
    val textColor: String = "",
    @SerializedName("SpeakerColor")
    val speakerColor: String = "",
    @SerializedName("SubtitleColor")
    val subtitleColor: String = "",
    @SerializedName("TitleColor")
    val titleColor: String = "",
)
