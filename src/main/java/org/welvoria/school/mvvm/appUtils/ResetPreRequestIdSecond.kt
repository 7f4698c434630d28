package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.dao.FullTilesDao

/**
 * Same DAO call as resetPreRequestIdFirst; one call covers all ids.
 */
suspend fun resetPreRequestIdSecond(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePreRequestIdToZero(smallList)
}
