package org.welvoria.school.mvvm.data.models.local.formmaker;

import java.util.ArrayList;
import java.util.List;

/**
 * A dynamic form: its title, id and elements. Java, because callers both assign a nullable list
 * to data and use it without a null check (add, filter, removeAll).
 */
public class FormMakerData {
    private String title;
    private int id;
    private List<FormMakerFieldData> data;

    public FormMakerData() {
        this("", 0, new ArrayList<>());
    }

    public FormMakerData(String title, int id, List<FormMakerFieldData> data) {
        this.title = title;
        this.id = id;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<FormMakerFieldData> getData() {
        return data;
    }

    public void setData(List<FormMakerFieldData> data) {
        this.data = data;
    }
}
