/*
 * Replaces the stored drawers through AppDetailsDao, then writes the score to the profile.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.Drawer
import org.welvoria.school.model.dao.AppDetailsDao
import org.welvoria.school.mvvm.data.models.db.profile.ProfileDao

suspend fun saveDrawersAndScore(
    appDao: AppDetailsDao,
    drawers: List<Drawer>,
    score: String,
    proDao: ProfileDao
) {

    appDao.deleteAndInsertDrawers(drawers)
    // Text such as "12" stores 12, while "abc" parses to null and skips the score update without
    // undoing the drawer change.
    score.toIntOrNull()?.let {
        proDao.updateProfileScore(it)
    }

}
