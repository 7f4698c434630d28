package org.welvoria.school.mvvm.data.models.db.roulette

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RouletteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouletteQuestions(questions: List<RouletteQuestionsTb>)

    @Query("DELETE FROM RouletteQuestionsTb WHERE tileId IN (:tileIds)")
    suspend fun deleteRouletteQuestions(tileIds: List<Int>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestionImages(images: List<RouletteImages>)

    @Query("DELETE FROM RouletteImages WHERE tileId IN (:tileIds)")
    suspend fun deleteQuestionImages(tileIds: List<Int>)

    /**
     * The given questions replace every stored question of their tiles.
     */
    @Transaction
    suspend fun insertDeleteRouletteQuestions(questions: List<RouletteQuestionsTb>) {
        deleteRouletteQuestions(questions.map { it.tileId }.distinct())
        insertRouletteQuestions(questions)
    }

    /**
     * The given images replace every stored image of their tiles.
     */
    @Transaction
    suspend fun insertDeleteQuestionImages(images: List<RouletteImages>) {
        deleteQuestionImages(images.map { it.tileId }.distinct())
        insertQuestionImages(images)
    }

    @Transaction
    @Query("SELECT * FROM RouletteQuestionsTb WHERE tileId = :tileId")
    suspend fun getRouletteQuestionAndImages(tileId: Int): List<RouletteQuestionAndImages>

    @Query("UPDATE RouletteImages SET selected = :selected WHERE imageUrl = :imageUrl AND tileId = :tileId AND questionId = :questionId AND id = :id")
    suspend fun updateSelectedRouletteImage(imageUrl: String, tileId: Int, questionId: Int, id: Int, selected: Boolean)
}
