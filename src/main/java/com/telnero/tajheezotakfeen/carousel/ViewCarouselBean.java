package com.telnero.tajheezotakfeen.carousel;

/**
 * One carousel card: the image Glide loads (a URL or path) and the label under it.
 */
public class ViewCarouselBean {
    private String imgId;
    private String label;

    public ViewCarouselBean(String imgId, String label) {
        this.imgId = imgId;
        this.label = label;
    }

    public String getImgId() {
        return imgId;
    }

    public String getLabel() {
        return label;
    }
}
