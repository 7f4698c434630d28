/*
 * Clears every favorite tile, then inserts the given list, so only the new favorites remain
 * stored.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.FavTiles
import org.welvoria.school.model.dao.FullTilesDao

fun replaceFavoriteTiles(fullTilesDao: FullTilesDao, favTiles: ArrayList<FavTiles>) {
    fullTilesDao.deleteAllFavoriteTiles()
    fullTilesDao.insertAllFavorites(favTiles)
}
