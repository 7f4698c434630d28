/*
 * Replaces stored buy-tile entries by passing the "buyTile" key and the new list to
 * deleteAndInsertKeyValueList in one DAO call.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueDataDao

suspend fun replaceBuyTiles(keyValueDataDao: KeyValueDataDao, buyTilesList: List<KeyValueData>) {
    keyValueDataDao.deleteAndInsertKeyValueList("buyTile", buyTilesList)
}
