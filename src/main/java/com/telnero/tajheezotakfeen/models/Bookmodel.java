/*
 * Every field is set by the constructors and none has a setter; the getters only return the stored
 * text.
 */
package com.telnero.tajheezotakfeen.models;

/**
 * One book as the book screen shows it. All values are kept as text, the way SQLServerHelper reads
 * them from the cursor.
 */
public class Bookmodel {
    private String bookid;
    private String id;
    private String image;
    private String name;
    private String date;
    private String author;
    private String pages;
    private String publisher;
    private String readDate;
    private String nativeName;

    /**
     * Takes bookid ninth, after readDate, not first. The two constructors order their arguments
     * differently, so mixing them up stores values in the wrong fields.
     */
    public Bookmodel(String id, String image, String name, String date, String author, String pages,
                     String publisher, String readDate, String bookid, String nativeName) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.date = date;
        this.author = author;
        this.pages = pages;
        this.publisher = publisher;
        this.readDate = readDate;
        this.bookid = bookid;
        this.nativeName = nativeName;
    }

    public Bookmodel(String bookid, String id, String image, String name, String date, String author, String pages,
                     String publisher, String readDate, String languageBookid, String nativeName) {
        // The delegated call first stores languageBookid in bookid, and the next line overwrites
        // it, so the first argument ends up as bookid. With bookid "12" and languageBookid "40",
        // getBookid returns "12".
        this(id, image, name, date, author, pages, publisher, readDate, languageBookid, nativeName);
        this.bookid = bookid;
    }

    public String getBookid() {
        return bookid;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPages() {
        return pages;
    }
}
