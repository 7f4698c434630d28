/*
 * Hands the whole id list to FullTilesDao's updatePriceToZero in one suspending call.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.dao.FullTilesDao

suspend fun setPriceToZeroFullBatch(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePriceToZero(smallList)
}
