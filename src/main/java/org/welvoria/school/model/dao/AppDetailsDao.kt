package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.google.gson.Gson
import java.io.File
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.Notification
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.Transactions
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementTypes

/**
 * The app-wide rows: settings, drawer menu, notifications and QR payment transactions.
 */
@Dao
interface AppDetailsDao {

    // Callers use the one stored row as present.
    @Query("SELECT * FROM Settings LIMIT 1")
    suspend fun getSettings(): Settings

    @Query("SELECT * FROM Settings LIMIT 1")
    fun getLiveSettings(): LiveData<Settings>

    @Query("DELETE FROM Settings")
    suspend fun deleteAllSettings()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettings(settings: Settings)

    @Transaction
    suspend fun deleteAndInsertSettings(settings: Settings) {
        deleteAllSettings()
        insertSettings(settings)
    }

    @Query("SELECT * FROM Drawer")
    suspend fun getDrawers(): MutableList<Drawer>

    @get:Query("SELECT * FROM Drawer")
    val liveDrawersData: LiveData<List<Drawer>>

    @Query("DELETE FROM Drawer")
    suspend fun deleteAllDrawers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrawers(drawers: List<Drawer>)

    @Transaction
    suspend fun deleteAndInsertDrawers(drawers: List<Drawer>) {
        deleteAllDrawers()
        insertDrawers(drawers)
    }

    @Query("SELECT * FROM Notification")
    suspend fun getNotifications(): MutableList<Notification>

    @Query("SELECT * FROM Transactions")
    fun findAllTransaction(): List<Transactions>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndUpdateTranaction(transactions: List<Transactions>)

    @Query("SELECT *, serverId AS tileId FROM fullTiles WHERE event = :event ORDER BY `order`")
    suspend fun getTileModelsByEvent(event: String): List<TileAdapterModel>

    @Query("SELECT *, serverId AS tileId FROM fullTiles WHERE parentId = :parentId ORDER BY `order`")
    suspend fun getTileModelsByParent(parentId: Int): List<TileAdapterModel>

    // Tiles shown as a home slider.
    suspend fun getSliderTiles(): List<TileAdapterModel> =
        getTileModelsByEvent(HomeElementTypes.SLIDER.value)

    // Tiles of the root page.
    suspend fun getCategoryTiles(): List<TileAdapterModel> = getTileModelsByParent(0)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFullTiles(tiles: List<FullTiles>)

    /**
     * Imports the extracted tile files of dataAppDir (each a JSON array of FullTiles; files ending
     * in _BaseData.txt are skipped) and deletes every imported file. Returns false when a file
     * could not be read or stored; that file stays on disk.
     */
    fun updateMainDB(dataAppDir: File): Boolean {
        var allImported = true
        dataAppDir.listFiles()?.forEach { file ->
            if (file.name.endsWith("_BaseData.txt")) return@forEach
            try {
                insertFullTiles(Gson().fromJson(file.readText(), Array<FullTiles>::class.java).toList())
                file.delete()
            } catch (e: Exception) {
                allImported = false
            }
        }
        return allImported
    }
}
