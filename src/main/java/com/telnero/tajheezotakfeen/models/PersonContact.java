/*
 * Contact record with a shop name, address, contact detail, email, timing, int person type,
 * country, locale and a name, RomanName variant and contact number for each of city, area and
 * town. Every setter returns this, so an object can be filled in one chained expression, and unset
 * String fields stay null while unset ints stay 0.
 */
package com.telnero.tajheezotakfeen.models;

public class PersonContact {

    /**
     * Defaults to 0 until setId runs, so an id of 0 cannot be told apart from an unset one here.
     */
    private int id;

    private String shop_name;
    private String address;

    private String contact_detail;

    private String email;

    private String timing;
    /**
     * Plain int; nothing in this class ties it to ContactType's codes 1 to 4, so any int is
     * accepted and stored.
     */
    private int person_type;
    private String countryName;
    private String locale;

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns this so calls chain, e.g. new PersonContact().setCityName(a).setArea(b) yields one
     * object with both fields set.
     */
    public PersonContact setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCityRomanName() {
        return cityRomanName;
    }

    public PersonContact setCityRomanName(String cityRomanName) {
        this.cityRomanName = cityRomanName;
        return this;
    }

    public String getCityContactNumber() {
        return cityContactNumber;
    }

    public PersonContact setCityContactNumber(String cityContactNumber) {
        this.cityContactNumber = cityContactNumber;
        return this;
    }

    /**
     * City, area and town fields are declared beside their accessors rather than at the top, but
     * behave like the others.
     */
    private String cityName;
    private String cityRomanName;

    public String getArea() {
        return area;
    }

    public PersonContact setArea(String area) {
        this.area = area;
        return this;
    }

    public String getAreaRomanName() {
        return areaRomanName;
    }

    public PersonContact setAreaRomanName(String areaRomanName) {
        this.areaRomanName = areaRomanName;
        return this;
    }

    private String area;
    private String areaRomanName;

    public String getTownName() {
        return townName;
    }

    public PersonContact setTownName(String townName) {
        this.townName = townName;
        return this;
    }

    public String getTownRomanName() {
        return townRomanName;
    }

    public PersonContact setTownRomanName(String townRomanName) {
        this.townRomanName = townRomanName;
        return this;
    }

    private String townName;
    private String townRomanName;

    public String getTownContactNumber() {
        return townContactNumber;
    }

    public PersonContact setTownContactNumber(String townContactNumber) {
        this.townContactNumber = townContactNumber;
        return this;
    }

    public String getAreaContactNumber() {
        return areaContactNumber;
    }

    public PersonContact setAreaContactNumber(String areaContactNumber) {
        this.areaContactNumber = areaContactNumber;
        return this;
    }

    /**
     * One declaration for three contact numbers; each starts null and changes only through its
     * chained setter.
     */
    private String townContactNumber,areaContactNumber,cityContactNumber;

    public int getId() {
        return id;
    }

    public PersonContact setId(int id) {
        this.id = id;
        return this;
    }

    public String getShop_name() {
        return shop_name;
    }

    public PersonContact setShop_name(String shop_name) {
        this.shop_name = shop_name;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public PersonContact setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getContact_detail() {
        return contact_detail;
    }

    public PersonContact setContact_detail(String contact_detail) {
        this.contact_detail = contact_detail;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public PersonContact setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getTiming() {
        return timing;
    }

    public PersonContact setTiming(String timing) {
        this.timing = timing;
        return this;
    }

    public int getPerson_type() {
        return person_type;
    }

    public PersonContact setPerson_type(int person_type) {
        this.person_type = person_type;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public PersonContact setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public String getLocale() {
        return locale;
    }

    public PersonContact setLocale(String locale) {
        this.locale = locale;
        return this;
    }



}
