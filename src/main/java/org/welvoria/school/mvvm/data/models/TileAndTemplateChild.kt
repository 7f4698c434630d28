/*
 * Mutable data-class pair holding one TileAdapterModel and one TemplateChildes value together.
 */
package org.welvoria.school.mvvm.data.models

import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes

data class TileAndTemplateChild(
    var tile: TileAdapterModel,
    var templateChildes: TemplateChildes
)
