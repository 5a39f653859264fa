/*
 * Media entry with a content type, ids, enable flag, show order, HTML body, link and Unicode text
 * that can travel between Android components as a Parcelable. writeToParcel flattens the eight
 * fields into a Parcel and CREATOR rebuilds an object through the Parcel constructor, so the two
 * must stay in step: adding, removing or reordering a field in only one of them shifts every later
 * read.
 */
package com.telnero.tajheezotakfeen.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentMedia implements Parcelable {
    /**
     * Declared apart from the other fields, yet written first and read first in the Parcel.
     */
    private String contentType;

    private int id;
    private int contentDetailId;
    private int isEnable;
    private int showOrder;
    private String contentDataHtml;
    private String link;
    private String contentDataUnicode;
    /**
     * Required by Parcelable: Android looks up this static field named CREATOR to unmarshal
     * instances and arrays of them.
     */
    public static final Creator<ContentMedia> CREATOR = new Creator<ContentMedia>() {
        @Override
        public ContentMedia createFromParcel(Parcel in) {
            return new ContentMedia(in);
        }

        @Override
        public ContentMedia[] newArray(int size) {
            return new ContentMedia[size];
        }
    };

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public ContentMedia() {
    }

    public String getContentDataUnicode() {
        return contentDataUnicode;
    }

    public void setContentDataUnicode(String contentDataUnicode) {
        this.contentDataUnicode = contentDataUnicode;
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    public ContentMedia(Parcel in) {
        contentType = in.readString();
        id = in.readInt();
        contentDetailId = in.readInt();
        isEnable = in.readInt();
        showOrder = in.readInt();
        contentDataHtml = in.readString();
        link = in.readString();
        contentDataUnicode = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentDetailId() {
        return contentDetailId;
    }

    public void setContentDetailId(int contentDetailId) {
        this.contentDetailId = contentDetailId;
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




    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentDataHtml() {
        return contentDataHtml;
    }

    public void setContentDataHtml(String contentDataHtml) {
        this.contentDataHtml = contentDataHtml;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeInt(id);
        dest.writeInt(contentDetailId);
        dest.writeInt(isEnable);
        dest.writeInt(showOrder);
        dest.writeString(contentDataHtml);
        dest.writeString(link);
        dest.writeString(contentDataUnicode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
