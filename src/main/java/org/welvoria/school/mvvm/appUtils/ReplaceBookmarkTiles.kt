/*
 * Replaces all stored bookmark tiles with the given list; deleting before inserting keeps the new
 * rows from being wiped.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.model.BookmarkTiles
import org.welvoria.school.model.dao.FullTilesDao

suspend fun replaceBookmarkTiles(fullTilesDao: FullTilesDao, bookTiles: ArrayList<BookmarkTiles>) {
    fullTilesDao.deleteAllBookmarks()
    fullTilesDao.insertAllBookmarks(bookTiles)
}
