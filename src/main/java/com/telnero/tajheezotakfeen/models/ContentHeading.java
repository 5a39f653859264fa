/*
 * Heading record (id, enable flag, show order, locale and heading text) that also serves as a
 * shared static holder. getINSTANCE lazily creates one object and setINSTANCE replaces it, while
 * the model and completeModel fields on that object carry a selected heading and a full list
 * between callers.
 */
package com.telnero.tajheezotakfeen.models;

import java.util.List;

public class ContentHeading {
    ContentHeading model;
    public static ContentHeading INSTANCE;
    /**
     * Stored by reference with no copy, so edits to the caller's list appear here too.
     */
    List<ContentHeading> completeModel;
    private int id;
    private int isEnable;
    private int showOrder;
    private String locale;
    private String headingText;

    /**
     * Creates an object only while INSTANCE is null, so data set on it persists until setINSTANCE
     * swaps it.
     */
    public static ContentHeading getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new ContentHeading();
        }
        return INSTANCE;
    }

    public void setModel(ContentHeading model) {
        this.model = model;
    }

    public ContentHeading getModel() {
        return model;
    }

    public static void setINSTANCE(ContentHeading INSTANCE) {
        ContentHeading.INSTANCE = INSTANCE;
    }

    public void setCompleteModel(List<ContentHeading> completeModel) {
        this.completeModel = completeModel;
    }

    public List<ContentHeading> getCompleteModel() {
        return completeModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getHeadingText() {
        return headingText;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }
}
