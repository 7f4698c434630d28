package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.roll.RouletteItem

@Dao
interface RouletteItemDao {

    /**
     * One random item (isItem) of the roulette tile serverId.
     */
    @Query("SELECT * FROM RouletteItem WHERE parentId = :serverId AND isItem = 1 ORDER BY RANDOM() LIMIT 1")
    fun getRandomRoulette(serverId: Int): RouletteItem

    @Query("SELECT * FROM RouletteItem WHERE parentId = :id AND isItem = 1 ORDER BY RANDOM()")
    fun getRandomRoulettes(id: Int): List<RouletteItem>

    @Query("UPDATE RouletteItem SET isSelected = :isSelected WHERE id = :id")
    fun updateIsSelected(id: Int, isSelected: Boolean)

    @Query("DELETE FROM RouletteItem")
    fun deleteAllRouletteItems()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRouletteItems(items: List<RouletteItem>)
}
