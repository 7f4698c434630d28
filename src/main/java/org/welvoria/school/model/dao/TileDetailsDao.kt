package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.Tiles

@Dao
interface TileDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserDetails(app: TileDetails)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inserAllDetails(app: List<TileDetails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndUpdate(app: List<Tiles>)

    @Delete
    fun DeleteAll(List: List<TileDetails>)

    @Delete
    fun deleteLogTiles(app: TileDetails)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTileDetails(app: TileDetails)

    @Query("SELECT * FROM TileDetails")
    fun findAll(): List<TileDetails>

    @Query("SELECT * FROM Tiles where ParentId==:pId")
    fun findByParentId(pId: Int): List<Tiles>

    @Query("SELECT * FROM TileDetails where serverId == :server_Id Limit 1 ")
    fun get(server_Id: Int): TileDetails?
}
