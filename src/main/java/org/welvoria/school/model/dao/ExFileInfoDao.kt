package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import org.welvoria.school.model.exfile.ExFileInfo

@Dao
interface ExFileInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExFileInfo(exFileInfo: ExFileInfo)

    @Update
    fun updateExFileInfo(exFileInfo: ExFileInfo)

    /**
     * Updates the row stored for the file's link, or inserts the file when its link is new.
     */
    @Transaction
    fun insertOrUpdate(exFileInfo: ExFileInfo) {
        if (checkFileInfoExist(exFileInfo.fileLink) != null) {
            updateExFileInfo(exFileInfo)
        } else {
            insertExFileInfo(exFileInfo)
        }
    }

    @Query("UPDATE ExFileInfo SET commentCount=:commentCount, viewedCount=:viewedCount, likeCount=:likeCount, isLiked=:isLiked WHERE tileId=:tileId")
    fun updateExFileInfo(tileId: Int, commentCount: Int, viewedCount: Int, likeCount: Int, isLiked: Boolean)

    // MusicPlayerRepository passes these by name.
    @Query("UPDATE ExFileInfo SET commentCount=:commentCount, viewedCount=:seenCount, likeCount=:likeCount, isLiked=:isLiked WHERE fileLink=:link")
    fun updateExFileInfoByLink(commentCount: Int, seenCount: Int, likeCount: Int, isLiked: Boolean, link: String?)

    @Query("SELECT * FROM ExFileInfo WHERE fileLink=:link LIMIT 1")
    fun findFileInfo(link: String?): LiveData<ExFileInfo?>

    @Query("SELECT * FROM ExFileInfo WHERE tileId=:tileId LIMIT 1")
    fun getExFileInfoById(tileId: Int): ExFileInfo?

    @Query("SELECT * FROM ExFileInfo WHERE fileLink=:link LIMIT 1")
    fun getExFileInfoByLink(link: String?): ExFileInfo?

    @Query("SELECT * FROM ExFileInfo WHERE fileLink=:link LIMIT 1")
    fun checkFileInfoExist(link: String?): ExFileInfo?
}
