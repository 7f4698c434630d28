/*
 * Room access to Chart rows: a one-shot lookup by id, a LiveData lookup that re-emits when the
 * table changes, and upserts and deletes for one row or a list.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ChartDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Chart where id = :cId")
    suspend fun getChartDataById(cId: Int): Chart?

    @Query("SELECT * FROM Chart where id = :cId")
    fun getLiveChartDataById(cId: Int): LiveData<Chart?>

    @Upsert
    suspend fun upsertChartData(chart: Chart)

    @Upsert
    suspend fun upsertListChartData(chart: List<Chart>)

    @Delete
    suspend fun deleteChartData(chart: Chart)

    @Delete
    suspend fun deleteListChartData(chart: List<Chart>)

}
