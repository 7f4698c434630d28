/*
 * Declares seven mutable properties for a template call, so callers can read and change them
 * without depending on one implementing class.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.template

import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData

interface CallTemplateApiInterface {
    var serverId : Int
    var themeEventData: ThemeEventData
    var templateMethod : String
    var templateApi : String
    var templateId : Int
    var title : String
    var coverUrl : String
}
