package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.dao.FullTilesDao

/**
 * Same DAO call as setPriceToZeroFirst; one call covers all ids.
 */
suspend fun setPriceToZeroSecond(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePriceToZero(smallList)
}
