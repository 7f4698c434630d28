package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import org.welvoria.school.model.BookmarkTiles
import org.welvoria.school.model.FavTiles
import org.welvoria.school.model.FullTiles

@Dao
interface FullTilesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTile(tile: FullTiles)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTiles(tile: List<FullTiles>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllFavorites(favorites: List<FavTiles>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBookmark(bookmark: BookmarkTiles)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllBookmarks(bookmarks: List<BookmarkTiles>)

    @Delete
    fun deleteTile(tile: FullTiles)

    @Delete
    suspend fun deleteBookmark(bookmark: BookmarkTiles)

    @Update
    fun updateTile(tile: FullTiles)

    @Update
    suspend fun updateTileInfo(tile: FullTiles)

    /**
     * Updates the stored row with the tile's serverId, keeping its local id, or inserts the tile
     * when no row has that serverId.
     */
    @Transaction
    fun insertAndUpdate(tile: FullTiles) {
        val stored: FullTiles? = get(tile.serverId)
        if (stored != null) {
            tile.id = stored.id
            updateTile(tile)
        } else {
            insertTile(tile)
        }
    }

    @Transaction
    fun insertsAndUpdates(tiles: List<FullTiles>) {
        tiles.forEach { insertAndUpdate(it) }
    }

    /**
     * Replaces the rows of each tile's serverId, except shortcut copies, with the given tile.
     */
    @Transaction
    fun upsertTiles(tiles: List<FullTiles>) {
        tiles.forEach {
            deleteExceptShortcut(it.serverId)
            insertTile(it)
        }
    }

    @Query("DELETE FROM FullTiles where FullTiles.id==:id")
    suspend fun deleteTileById(id: Int)

    @Query("DELETE FROM FullTiles")
    fun deleteAll()

    @Query("DELETE FROM fullTiles WHERE serverId=:id AND description != 'Shortcut'")
    fun deleteExceptShortcut(id: Int)

    @Query("DELETE FROM FavTiles")
    fun deleteAllFavoriteTiles()

    @Query("DELETE FROM BookmarkTiles")
    suspend fun deleteAllBookmarks()

    @Query("UPDATE fullTiles SET liked=:liked, likeCount=:likeCount, cmCount=:cmCount, viewCount=:viewCount WHERE serverId=:serverId")
    fun updateTileSocialInfo(liked: Boolean, likeCount: Int, cmCount: Int, viewCount: Int, serverId: Int)

    @Query("UPDATE fullTiles SET liked=:liked, likeCount=:likeCount WHERE serverId=:serverId")
    fun updateLikeInfo(liked: Boolean, likeCount: Int, serverId: Int)

    @Query("SELECT count(*) FROM fullTiles")
    fun Count(): Int

    @Query("SELECT * FROM fullTiles")
    fun findAll(): List<FullTiles>

    @Query("SELECT Count(id) FROM fullTiles")
    fun getCount(): Int

    @Query("SELECT * FROM fullTiles where parentId==:pId order by `order`")
    fun findByParentId(pId: Int): List<FullTiles>

    // operator: VoteHomeElement reads it as fullTilesDao[id]. Callers use the result as non-null;
    // a missing serverId still yields null at run time.
    @Query("SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==:id) and serverId==:id limit 1")
    operator fun get(id: Int): FullTiles

    @Query("SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==:id) and serverId==:id limit 1")
    suspend fun getFullTiles(id: Int): FullTiles?

    // Callers use the result as non-null; a missing serverId still yields null at run time.
    @Query("SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==:id) and serverId==:id limit 1")
    suspend fun getTile(id: Int): FullTiles

    @Query("SELECT * FROM fullTiles WHERE fullTiles.title LIKE :q OR fullTiles.description LIKE :q")
    suspend fun filter(q: String?): List<FullTiles>

    @Query("SELECT * FROM FullTiles WHERE FullTiles.event == :event")
    suspend fun getTilesByEvent(event: String?): List<FullTiles>

    @Query("SELECT * FROM fullTiles WHERE fullTiles.serverId IN (SELECT server_Id FROM FavTiles)")
    suspend fun getFavoriteTiles(): List<FullTiles>

    // A property, because FavFragment reads it as tileDao.favoriteIDs; Java sees getFavoriteIDs().
    @get:Query("SELECT * FROM FavTiles")
    val favoriteIDs: List<FavTiles>

    @Query("SELECT * FROM fullTiles WHERE fullTiles.serverId IN (SELECT server_Id FROM BookmarkTiles)")
    fun getBookmarkTiles(): List<FullTiles>

    @Query("SELECT * FROM BookmarkTiles")
    suspend fun getAllBooks(): List<BookmarkTiles>

    @Query("SELECT * FROM BookmarkTiles WHERE BookmarkTiles.server_Id == :bookTileID ")
    suspend fun getBookmarkByID(bookTileID: Int): BookmarkTiles?

    @Query("SELECT * FROM fullTiles WHERE serverId=:serverId LIMIT 1")
    fun getTileInfo(serverId: Int): LiveData<FullTiles>

    @Query("select * from fullTiles where event =:type")
    suspend fun getFullTilesByType(type: String?): List<FullTiles>

    @Query("UPDATE FullTiles SET price = 0 WHERE FullTiles.serverId IN (:ids)")
    fun updatePriceToZero(ids: List<Int>)

    @Query("UPDATE FullTiles SET preReqId = 0 WHERE FullTiles.serverId IN (:ids)")
    fun updatePreRequestIdToZero(ids: List<Int>)
}
