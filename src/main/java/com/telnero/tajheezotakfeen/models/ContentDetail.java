/*
 * Holds one content record (ids, enable flag, show order, language code, heading text and a list
 * of ContentMedia) and doubles as a process-wide shared slot. getINSTANCE lazily creates a static
 * object, setINSTANCE replaces it, and the model and completeModel fields let that shared object
 * carry one selected ContentDetail and a whole list of them from one caller to another. Data
 * written to the shared object stays there until something swaps INSTANCE.
 */
package com.telnero.tajheezotakfeen.models;

import java.util.List;

public class ContentDetail {

    ContentDetail model;
    /**
     * Public and mutable, so setINSTANCE or direct assignment can swap it; getINSTANCE only builds
     * a new object while it is null, for example after setINSTANCE(null).
     */
    public static ContentDetail INSTANCE;
    List<ContentDetail> completeModel;

    private int id;
    private int contentId;
    private int isEnable;
    private int showOrder;
    private String langCode;
    private String textHeading;
    /**
     * Null until setContentMedias runs; the list reference is stored as given, so later changes to
     * the caller's list show through getContentMedias.
     */
    private List<ContentMedia> contentMedias;

    /**
     * Returns the same object on every call until INSTANCE is replaced; a call that finds null
     * builds an empty ContentDetail whose ints are 0 and whose references are null.
     */
    public static ContentDetail getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new ContentDetail();
        }
        return INSTANCE;
    }

    public void setModel(ContentDetail model) {
        this.model = model;
    }

    public ContentDetail getModel() {
        return model;
    }

    public static void setINSTANCE(ContentDetail INSTANCE) {
        ContentDetail.INSTANCE = INSTANCE;
    }

    public void setCompleteModel(List<ContentDetail> completeModel) {
        this.completeModel = completeModel;
    }

    public List<ContentDetail> getCompleteModel() {
        return completeModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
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

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getTextHeading() {
        return textHeading;
    }

    public void setTextHeading(String textHeading) {
        this.textHeading = textHeading;
    }

    public List<ContentMedia> getContentMedias() {
        return contentMedias;
    }

    public void setContentMedias(List<ContentMedia> contentMedias) {
        this.contentMedias = contentMedias;
    }
}
