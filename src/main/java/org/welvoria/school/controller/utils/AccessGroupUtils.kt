package org.welvoria.school.controller.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.AccessGroups

/**
 * The stored access groups of the user.
 */
suspend fun getAccessList(): MutableList<AccessGroups> {
    return MApp.database!!.accessGroupsDao.getAccessGroups().toMutableList()
}

/**
 * The access group the user chose, or null when none is selected.
 */
suspend fun getCheckedAccessGroup(): AccessGroups? {
    return MApp.database!!.accessGroupsDao.getSelectedAccess()
}

/**
 * Makes accessId the selected group, in accessList and in the stored groups.
 */
suspend fun checkAccessGroup(accessList: List<AccessGroups>, accessId: Int) {
    for (access in accessList) access.isSelected = if (access.accessId == accessId) 1 else 0
    MApp.database!!.accessGroupsDao.updateSelectedAccess(accessId)
}

/**
 * Makes accessId the selected stored group. It returns at once; the update runs on the IO
 * dispatcher.
 */
fun setSelectedAccess(accessId: Int) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.database!!.accessGroupsDao.updateSelectedAccess(accessId)
    }
}
