package org.welvoria.school.mvvm.data.models.db.template;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The processed (ready to show) tile tree of one template group, keyed by the group identity,
 * which is every resolved api of the group joined in order. Java, because callers use both the
 * property form and setProcessedData/setGroupTemplateIdentity.
 */
@Entity(tableName = "TemplateProcessedData")
public class TemplateProcessedData {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String groupTemplateIdentity;
    private String processedData;

    public TemplateProcessedData() {
        this(0, "", "");
    }

    @Ignore
    public TemplateProcessedData(int id, String groupTemplateIdentity, String processedData) {
        this.id = id;
        this.groupTemplateIdentity = groupTemplateIdentity;
        this.processedData = processedData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupTemplateIdentity() {
        return groupTemplateIdentity;
    }

    public void setGroupTemplateIdentity(String groupTemplateIdentity) {
        this.groupTemplateIdentity = groupTemplateIdentity;
    }

    public String getProcessedData() {
        return processedData;
    }

    public void setProcessedData(String processedData) {
        this.processedData = processedData;
    }

    @Override
    public String toString() {
        return "TemplateProcessedData(id=" + id + ", groupTemplateIdentity=" + groupTemplateIdentity
                + ", processedData=" + processedData + ")";
    }
}
