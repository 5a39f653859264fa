/*
 * Mutable holder grouping up to three Bookmodel references in fixed slots, each with a plain
 * getter and setter; a slot that is never set stays null.
 */
package com.telnero.tajheezotakfeen.models;

public class BookListModel {
    /**
     * Slots are independent: nothing fills them in order or requires slot 1 before slot 2.
     */
    private Bookmodel bookmodel1;
    private Bookmodel bookmodel2;
    private Bookmodel bookmodel3;

    public Bookmodel getBookmodel1() {
        return bookmodel1;
    }

    public void setBookmodel1(Bookmodel bookmodel1) {
        this.bookmodel1 = bookmodel1;
    }

    public Bookmodel getBookmodel2() {
        return bookmodel2;
    }

    public void setBookmodel2(Bookmodel bookmodel2) {
        this.bookmodel2 = bookmodel2;
    }

    public Bookmodel getBookmodel3() {
        return bookmodel3;
    }

    public void setBookmodel3(Bookmodel bookmodel3) {
        this.bookmodel3 = bookmodel3;
    }
}
