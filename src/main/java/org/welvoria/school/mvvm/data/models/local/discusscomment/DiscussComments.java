package org.welvoria.school.mvvm.data.models.local.discusscomment;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Date;
import java.util.Objects;

import org.welvoria.school.mvvm.data.models.local.uploadfile.FileUploadData;

/**
 * A message of a discussion. commentId is the discussion it belongs to; own is true for the
 * user's messages, false for others and null for system messages. Messages not yet delivered
 * carry a non-positive local id. eventData is the uploaded file of a media message.
 * <p>
 * Java, because callers both assign null to own, pic and name and use them as non-null values.
 */
@Entity(tableName = "DiscussComments")
@TypeConverters(DiscussCommentsConverters.class)
public class DiscussComments {
    @PrimaryKey
    private int id;
    private String commentId = "";
    private String comment = "";
    private int commentType;
    private Boolean own;
    private int userId;
    private String name = "";
    private String pic = "";
    private String date = "";
    private Date time;
    private int sendState;
    private ReplyComments reply = new ReplyComments();
    private FileUploadData eventData = new FileUploadData();
    private SystemMessage systemMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public Boolean getOwn() {
        return own;
    }

    public void setOwn(Boolean own) {
        this.own = own;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public ReplyComments getReply() {
        return reply;
    }

    public void setReply(ReplyComments reply) {
        this.reply = reply;
    }

    public FileUploadData getEventData() {
        return eventData;
    }

    public void setEventData(FileUploadData eventData) {
        this.eventData = eventData;
    }

    public SystemMessage getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(SystemMessage systemMessage) {
        this.systemMessage = systemMessage;
    }

    /**
     * Field by field, so the list differ rebinds a row whenever any field changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscussComments)) return false;
        DiscussComments that = (DiscussComments) o;
        return id == that.id
                && commentType == that.commentType
                && userId == that.userId
                && sendState == that.sendState
                && Objects.equals(commentId, that.commentId)
                && Objects.equals(comment, that.comment)
                && Objects.equals(own, that.own)
                && Objects.equals(name, that.name)
                && Objects.equals(pic, that.pic)
                && Objects.equals(date, that.date)
                && Objects.equals(time, that.time)
                && Objects.equals(reply, that.reply)
                && Objects.equals(eventData, that.eventData)
                && Objects.equals(systemMessage, that.systemMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, commentId, comment, commentType, own, userId, name, pic, date,
                time, sendState, reply, eventData, systemMessage);
    }
}
