/*
 * Holds the seven CallTemplateApiInterface properties in a data class, so instances with equal
 * values compare equal and can be copied with changes.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.template

import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData

data class CallTemplateApiInterImpl(
    override var serverId: Int,
    override var themeEventData: ThemeEventData,
    override var templateMethod: String,
    override var templateApi: String,
    override var templateId: Int,
    override var title: String,
    override var coverUrl: String,
) : CallTemplateApiInterface
