package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.dao.FullTilesDao

/**
 * Same DAO call as resetPreRequestIdFullBatch; one call covers all ids.
 */
suspend fun resetPreRequestIdRemainder(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePreRequestIdToZero(smallList)
}
