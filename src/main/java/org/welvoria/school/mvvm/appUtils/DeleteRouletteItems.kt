/*
 * Removes all roulette items by delegating to the given roulette item DAO.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.dao.RouletteItemDao

fun deleteRouletteItems(rouletteItemDao: RouletteItemDao){
    rouletteItemDao.deleteAllRouletteItems()
}
