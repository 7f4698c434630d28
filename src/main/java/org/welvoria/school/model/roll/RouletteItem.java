package org.welvoria.school.model.roll;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An entry of a roulette tile: either the roulette itself (isItem false) or one of its items
 * (isItem true), whose value is the item's cover url. parentId is the roulette tile's serverId.
 */
@Entity(tableName = "RouletteItem")
public class RouletteItem {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private int parentId;

    private boolean isItem;

    private String title = "";

    private String value = "";

    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isItem() {
        return isItem;
    }

    public void setItem(boolean item) {
        isItem = item;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
