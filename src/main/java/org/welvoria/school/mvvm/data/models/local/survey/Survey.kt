package org.welvoria.school.mvvm.data.models.local.survey

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A vote as SurveyDao stores it: the table is survey and the vote id is its CId column.
 */
@Entity(tableName = "survey")
data class Survey (
    @PrimaryKey
    @ColumnInfo(name = "CId")
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("title")
    var question: String = "",

    @SerializedName("items")
    var ansList: List<SurveyAnswers> = arrayListOf(),

    @SerializedName("typeVote")
    var typeVote: Int = 0,
    var isDone: Boolean = false,

    )
