/*
 * Mutable row holder: setters fill id, location and phone, and the getters read location and phone
 * back. A new Contact holds 0 and nulls.
 */
package com.telnero.tajheezotakfeen.models;

/**
 * One row of the madarsa, darulifta or maktab contact lists.
 */
public class Contact {
    private int id;
    private String location;
    private String phone;

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
