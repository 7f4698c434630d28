package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.dao.FullTilesDao

/**
 * Same DAO call as setPriceToZeroFullBatch; one call covers all ids.
 */
suspend fun setPriceToZeroRemainder(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePriceToZero(smallList)
}
