package org.welvoria.school.model;

import android.widget.ImageView;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tile as the screens show it. Kept as a Java bean because callers use both property syntax and
 * getX()/setX(). Only @Expose fields survive the Expose-only Gson used for processed templates;
 * the image view is never serialized. AppDetailsDao reads tiles into it from fullTiles; the
 * @Ignore fields are not columns.
 */
public class TileAdapterModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    private int id;

    @Expose
    private int serverId;

    @Expose
    private int tileId;

    @Expose
    private int parentId;

    @Expose
    private int order;

    @Expose
    private String title = "";

    @Expose
    private String description = "";

    @Expose
    private String tags = "";

    @Expose
    private String coverUrl = "";

    @Expose
    private String coverJson = "";

    @Expose
    private String bgCoverUrl = "";

    @Expose
    private int tileImageWidth;

    @Expose
    private int tileImageHeight;

    @Expose
    private int percentWidth;

    @Expose
    private String backgroundImage = "";

    @Expose
    private String beforeVideo = "";

    @Expose
    private String barColor = "";

    @Expose
    private String toolbarFontColor = "";

    @Expose
    private long price;

    @Expose
    private boolean priceActive;

    @Expose
    private String event = "";

    @Expose
    private String eventData = "";

    @Expose
    @Ignore
    private NewEventData newEventData;

    @Expose
    private int preReqId;

    @Expose
    private boolean liked;

    @Expose
    private int comments;

    @Expose
    private int likeCount;

    @Expose
    private String share = "";

    @Expose
    private int cmCount;

    @Expose
    private int viewCount;

    @Expose
    @Ignore
    private boolean clicked;

    @Expose
    @Ignore
    private List<TileAdapterModel> childs = new ArrayList<>();

    private TileStatus tileStatus;

    private transient ImageView imageView;

    public TileAdapterModel() {
    }

    public TileAdapterModel(String eventData) {
        this.eventData = eventData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getTileId() {
        return tileId;
    }

    public void setTileId(int tileId) {
        this.tileId = tileId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverJson() {
        return coverJson;
    }

    public void setCoverJson(String coverJson) {
        this.coverJson = coverJson;
    }

    public String getBgCoverUrl() {
        return bgCoverUrl;
    }

    public void setBgCoverUrl(String bgCoverUrl) {
        this.bgCoverUrl = bgCoverUrl;
    }

    public int getTileImageWidth() {
        return tileImageWidth;
    }

    public void setTileImageWidth(int tileImageWidth) {
        this.tileImageWidth = tileImageWidth;
    }

    public int getTileImageHeight() {
        return tileImageHeight;
    }

    public void setTileImageHeight(int tileImageHeight) {
        this.tileImageHeight = tileImageHeight;
    }

    public int getPercentWidth() {
        return percentWidth;
    }

    public void setPercentWidth(int percentWidth) {
        this.percentWidth = percentWidth;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBeforeVideo() {
        return beforeVideo;
    }

    public void setBeforeVideo(String beforeVideo) {
        this.beforeVideo = beforeVideo;
    }

    public String getBarColor() {
        return barColor;
    }

    public void setBarColor(String barColor) {
        this.barColor = barColor;
    }

    public String getToolbarFontColor() {
        return toolbarFontColor;
    }

    public void setToolbarFontColor(String toolbarFontColor) {
        this.toolbarFontColor = toolbarFontColor;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean getPriceActive() {
        return priceActive;
    }

    public void setPriceActive(boolean priceActive) {
        this.priceActive = priceActive;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventData() {
        return eventData;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public NewEventData getNewEventData() {
        return newEventData;
    }

    public void setNewEventData(NewEventData newEventData) {
        this.newEventData = newEventData;
    }

    public int getPreReqId() {
        return preReqId;
    }

    public void setPreReqId(int preReqId) {
        this.preReqId = preReqId;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public int getCmCount() {
        return cmCount;
    }

    public void setCmCount(int cmCount) {
        this.cmCount = cmCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Kotlin callers read this both as {@code clicked} and as {@code isClicked}.
     */
    public boolean getClicked() {
        return clicked;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public List<TileAdapterModel> getChilds() {
        return childs;
    }

    public void setChilds(List<TileAdapterModel> childs) {
        this.childs = childs;
    }

    public TileStatus getTileStatus() {
        return tileStatus;
    }

    public void setTileStatus(TileStatus tileStatus) {
        this.tileStatus = tileStatus;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Per-kind upload permissions of a feedback tile. A value of 0 forbids that kind.
     */
    public static class NewEventData implements Serializable {

        private static final long serialVersionUID = 1L;

        @Expose
        private int voicePermission = 1;

        @Expose
        private int photoPermission = 1;

        @Expose
        private int videoPermission = 1;

        @Expose
        private int filePermission = 1;

        public int getVoicePermission() {
            return voicePermission;
        }

        public void setVoicePermission(int voicePermission) {
            this.voicePermission = voicePermission;
        }

        public int getPhotoPermission() {
            return photoPermission;
        }

        public void setPhotoPermission(int photoPermission) {
            this.photoPermission = photoPermission;
        }

        public int getVideoPermission() {
            return videoPermission;
        }

        public void setVideoPermission(int videoPermission) {
            this.videoPermission = videoPermission;
        }

        public int getFilePermission() {
            return filePermission;
        }

        public void setFilePermission(int filePermission) {
            this.filePermission = filePermission;
        }
    }
}
