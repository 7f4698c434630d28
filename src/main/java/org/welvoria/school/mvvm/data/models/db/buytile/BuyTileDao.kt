package org.welvoria.school.mvvm.data.models.db.buytile

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.welvoria.school.mvvm.other.enums.BuyTileStatus

@Dao
interface BuyTileDao {

    /**
     * A row with an existing id replaces the old row. An id of 0 lets Room generate a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: BuyTileModel)

    @Query("SELECT * FROM buyTileModel")
    fun getData(): Flow<List<BuyTileModel>>

    @Query("SELECT * FROM buyTileModel where atu = :atu")
    suspend fun getBuyTile(atu: String): BuyTileModel?

    @Delete
    suspend fun delete(model: BuyTileModel)

    @Query("UPDATE buyTileModel SET status = :status WHERE atu = :atu")
    suspend fun updateData(atu: String, status: Int)

    @Query("DELETE FROM buyTileModel")
    suspend fun deleteAll()

    @Query("SELECT * FROM buyTileModel where status = 0")
    suspend fun getTileListByStatus(): List<BuyTileModel>

    suspend fun updateBuyTile(atu: String, status: Int) {
        val dbBuyTile = getBuyTile(atu)
        dbBuyTile?.let {
            updateData(atu, status)
        }
    }

    suspend fun upsertBuyTile(data: List<BuyTileModel>?) {
        // The table is cleared before the null check, so passing null leaves the table empty.
        deleteAll()
        if (data == null) return
        data.forEach { item ->
            item.status = BuyTileStatus.SUCCESS.value
            insertData(item)
        }
    }
}
