package com.telnero.tajheezotakfeen.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the book service's catalogue response, {"books": [...]}. Only the list is read;
 * each entry is a {@link Book}. books is null when the key is missing.
 */
public class BookletsResponse {

    @SerializedName("books")
    @Expose
    private List<Book> books;

    public List<Book> getBooks() {
        return books;
    }
}
