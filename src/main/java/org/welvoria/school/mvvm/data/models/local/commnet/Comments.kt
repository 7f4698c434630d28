package org.welvoria.school.mvvm.data.models.local.commnet

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussCommentsConverters
import org.welvoria.school.mvvm.data.models.local.discusscomment.ReplyComments

/**
 * A comment on a tile or external file. commentId is the tile (or file) the comment belongs to;
 * own is null for system messages. commentType holds a CommentType value as text.
 */
@Entity(tableName = "Comments")
@TypeConverters(DiscussCommentsConverters::class)
data class Comments(
    @PrimaryKey
    var id: Int = 0,
    var commentId: String = "",
    var comment: String? = "",
    var commentType: String? = "0",
    var own: Boolean? = null,
    var name: String? = "",
    var pic: String? = "",
    var date: String? = "",
    var reply: ReplyComments? = null
)
