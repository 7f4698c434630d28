/*
 * Reads the selected access group and, despite the name getScore, the full profile row.
 */
package org.welvoria.school.mvvm.data.repository.profile

import org.welvoria.school.controller.core.AppDatabase

class GroupRepository(val db: AppDatabase) {
    suspend fun getSelectedAccess() = db.accessGroupsDao.getSelectedAccess()
    suspend fun getScore() = db.profileDao.getProfile()
}
