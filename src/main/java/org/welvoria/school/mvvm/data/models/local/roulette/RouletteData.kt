package org.welvoria.school.mvvm.data.models.local.roulette

/**
 * Event data of a multi roulette tile. With sourceType 1 the questions and images come from the
 * forms named in connection; the user's pick is saved to formId under the two element names.
 */
data class RouletteData(
    var sourceType: Int = 0,
    var titlePosition: Int = RouletteTitlePosition.TOP.value,
    var formId: Int = 0,
    var appUserFormElement: String = "",
    var imageFormElement: String = "",
    var connection: RouletteConnection? = null
)

/**
 * The forms and form elements a roulette reads its questions and images from.
 */
data class RouletteConnection(
    var questionApiFormId: Int = 0,
    var questionFormElement: String? = null,
    var imagesApiFormId: Int = 0,
    var imageQuestionIdFormElement: String? = null,
    var imageFormElement: String? = null
)
