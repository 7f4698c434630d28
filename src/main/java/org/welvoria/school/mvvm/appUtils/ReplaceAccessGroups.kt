/*
 * Swaps the stored access groups for the given list through a single deleteAndInsertAccess call on
 * the DAO.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.dao.AccessGroupDao

suspend fun replaceAccessGroups(accessGroupDao: AccessGroupDao, accessList: List<AccessGroups>) {
    accessGroupDao.deleteAndInsertAccess(accessList)
}
