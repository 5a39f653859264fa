/*
 * Plain Gson target: the service's JSON fills the private fields by their SerializedName keys, and
 * the getters hand the values on to SQLServerHelper. No value is checked or converted here.
 */
package com.telnero.tajheezotakfeen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one book of the book service's catalogue: one language version of a book, i.e.
 * one book_in_languages row. Each SerializedName key is the name of the column that
 * SQLServerHelper.bookRespons writes the value to (language_code for getLanguage, read_book_date
 * for getReadBook). Dates are the service's text, which bookRespons passes through
 * Common.getTimeStamp.
 *
 * Numbers are boxed, so a key the service leaves out stays null and is stored as NULL, while the
 * callers that take an int (isExistinDBBook with getId) throw on it. The few setters are the ones
 * SQLServerHelper.getAllBooklet calls.
 */
public class Book {

    /**
     * Each field pairs SerializedName, which sets the JSON key, with Expose. Expose only matters
     * when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; otherwise every
     * field is read anyway.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("book_id")
    @Expose
    private Integer bookId;

    @SerializedName("book_jild_no")
    @Expose
    private Integer bookJildNo;

    @SerializedName("language_code")
    @Expose
    private String language;

    @SerializedName("writer_id")
    @Expose
    private Integer writerId;

    @SerializedName("publisher_id")
    @Expose
    private Integer publisherId;

    @SerializedName("normal_name")
    @Expose
    private String normalName;

    @SerializedName("native_name")
    @Expose
    private String nativeName;

    @SerializedName("roman_name")
    @Expose
    private String romanName;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("reading_type")
    @Expose
    private Integer readingType;

    @SerializedName("read_count")
    @Expose
    private Integer readCount;

    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;

    @SerializedName("isbn_number")
    @Expose
    private String isbnNumber;

    /**
     * This is the only fractional number, so a value such as 4.5 keeps its fraction; Gson throws
     * if such a value arrives for one of the Integer fields.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;

    /**
     * Integer, not Boolean, so the JSON must carry a number such as 0 or 1 here; a JSON true or
     * false makes Gson throw.
     */
    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;

    @SerializedName("is_upcoming")
    @Expose
    private Integer isUpcoming;

    /**
     * The date text is kept exactly as the service sends it. bookRespons later runs it through
     * Common.getTimeStamp, whose Long.parseLong throws NumberFormatException on text that is not a
     * whole number: "1700000000" works, "2023-11-14" does not.
     */
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;

    @SerializedName("published_date")
    @Expose
    private String publishedDate;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("is_enabled")
    @Expose
    private Integer isEnabled;

    @SerializedName("recommended_book")
    @Expose
    private Integer recommendedBook;

    /**
     * Twelve boxed values follow, one per month key from muharram to zul_hijjah, each stored as it
     * arrives.
     */
    @SerializedName("muharram")
    @Expose
    private Integer muharram;

    @SerializedName("safar")
    @Expose
    private Integer safar;

    @SerializedName("rabi_al_awwal")
    @Expose
    private Integer rabiAlAwwal;

    @SerializedName("rabi_al_thani")
    @Expose
    private Integer rabiAlThani;

    @SerializedName("jumada_al_awwal")
    @Expose
    private Integer jumadaAlAwwal;

    @SerializedName("jumada_al_thani")
    @Expose
    private Integer jumadaAlThani;

    @SerializedName("rajab")
    @Expose
    private Integer rajab;

    @SerializedName("shaban")
    @Expose
    private Integer shaban;

    @SerializedName("ramadan")
    @Expose
    private Integer ramadan;

    @SerializedName("shawwal")
    @Expose
    private Integer shawwal;

    @SerializedName("zul_qadah")
    @Expose
    private Integer zulQadah;

    @SerializedName("zul_hijjah")
    @Expose
    private Integer zulHijjah;

    @SerializedName("app_id")
    @Expose
    private Integer appId;

    @SerializedName("read_book_date")
    @Expose
    private String readBook;

    /**
     * Gson calls a no-argument constructor when a class has one, so every field starts null and
     * stays null for each key the JSON lacks.
     */
    public Book() {
    }

    public Integer getId() {
        return id;
    }

    /**
     * The setters replace a single value after construction and do no checking. Only id, bookId,
     * language, romanName and isbnNumber have setters.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Integer getBookJildNo() {
        return bookJildNo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getWriterId() {
        return writerId;
    }

    public Integer getPublisherId() {
        return publisherId;
    }

    public String getNormalName() {
        return normalName;
    }

    public String getNativeName() {
        return nativeName;
    }

    public String getRomanName() {
        return romanName;
    }

    public void setRomanName(String romanName) {
        this.romanName = romanName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getReadingType() {
        return readingType;
    }

    public Integer getReadCount() {
        return readCount;
    }

    /**
     * Null when total_pages is absent, so check for null before comparing or unboxing it.
     */
    public Integer getTotalPages() {
        return totalPages;
    }

    public String getIsbnNumber() {
        return isbnNumber;
    }

    public void setIsbnNumber(String isbnNumber) {
        this.isbnNumber = isbnNumber;
    }

    /**
     * Returns null, not 0.0, when the rating key was absent, so unboxing it to a double throws.
     */
    public Double getRating() {
        return rating;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public Integer getIsUpcoming() {
        return isUpcoming;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getIsEnabled() {
        return isEnabled;
    }

    public Integer getRecommendedBook() {
        return recommendedBook;
    }

    public Integer getMuharram() {
        return muharram;
    }

    public Integer getSafar() {
        return safar;
    }

    public Integer getRabiAlAwwal() {
        return rabiAlAwwal;
    }

    public Integer getRabiAlThani() {
        return rabiAlThani;
    }

    public Integer getJumadaAlAwwal() {
        return jumadaAlAwwal;
    }

    public Integer getJumadaAlThani() {
        return jumadaAlThani;
    }

    public Integer getRajab() {
        return rajab;
    }

    public Integer getShaban() {
        return shaban;
    }

    public Integer getRamadan() {
        return ramadan;
    }

    public Integer getShawwal() {
        return shawwal;
    }

    public Integer getZulQadah() {
        return zulQadah;
    }

    public Integer getZulHijjah() {
        return zulHijjah;
    }

    public Integer getAppId() {
        return appId;
    }

    /**
     * Returns the read_book_date text exactly as Gson parsed it; nothing is converted in the
     * getter.
     */
    public String getReadBook() {
        return readBook;
    }
}
