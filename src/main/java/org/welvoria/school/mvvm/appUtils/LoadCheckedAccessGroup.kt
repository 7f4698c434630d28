package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.controller.utils.getCheckedAccessGroup
import org.welvoria.school.model.AccessGroups

// Falls back to a default access group when none is checked
suspend fun loadCheckedAccessGroup(): AccessGroups {

    // Tile files are inserted before the lookup below reads the checked group.
    insertTileFilesToDB()
    return getCheckedAccessGroup() ?: AccessGroups()
}
