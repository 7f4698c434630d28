package org.welvoria.school.mvvm.data.models.db.template

/**
 * What a template row that got no data carries in its eventData (as JSON): the request it came
 * from and the parent tile's title and cover.
 */
data class TemplateData(
    var templateProcessedData: TemplateProcessedData? = null,
    var themeEventData: ThemeEventData? = null,
    var templateApi: String = "",
    var serverId: Int = 0,
    var title: String? = "",
    var coverUrl: String? = ""
)
