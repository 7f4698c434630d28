/*
 * Sets the shared schema flag so tile files will be inserted again, then deletes all tiles and
 * template results, returning Log.d's Int result.
 */
package org.welvoria.school.mvvm.appUtils

import android.util.Log
import org.welvoria.school.model.dao.FullTilesDao
import org.welvoria.school.model.dao.TemplateBuilderDao
import org.welvoria.school.mvvm.schema.AppSchema

suspend fun clearTileTables(
    tileDao: FullTilesDao,
    templateDao: TemplateBuilderDao,
): Int {
    AppSchema.getInstance().insertTileFilesToDB = true
    tileDao.deleteAll()
    templateDao.deleteAllTemplateResults()

    return Log.d("HomeLogs", "حذف تایل ها  ")
}
