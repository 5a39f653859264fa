/*
 * Reads app content and contact listings from a prebuilt SQLite database shipped as an asset,
 * through one shared helper obtained with getInstance. Each query method opens a readable
 * database, runs a raw select, copies every cursor row into model objects or plain values, then
 * closes both the cursor and the database before returning, so no cursor outlives its call.
 * Content is read in layers: headings by locale, then content_detail rows under a heading, then
 * content_media rows under a detail, optionally split into pages whose count getTotalPage gives.
 * Contact searches switch between a filtered LIKE query and a full table listing depending on
 * whether search text was given.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telnero.tajheezotakfeen.models.Contact;
import com.telnero.tajheezotakfeen.models.ContentDetail;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.models.ContentMedia;
import com.telnero.tajheezotakfeen.models.Media;
import com.telnero.tajheezotakfeen.models.PersonContact;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteAssetHelper {

    /**
     * Name of the bundled database; SQLiteAssetHelper copies the asset of this name into app
     * storage on first open.
     */
    private static final String DB_NAME = "tajhez_o_tadfeen";
    /**
     * Raising this past the installed copy's version triggers an upgrade, which the forced upgrade
     * set in the constructor turns into a replacement by the bundled file.
     */
    private static final int DB_VERSION = 12;
    /**
     * Table name spliced into the query text in getHomeHeading.
     */
    private String HOME_HEADING = "home_headings";

    /**
     * Sole instance shared by every caller; it keeps the Context it was first built with.
     */
    @SuppressLint("StaticFieldLeak")
    private static DatabaseHelper helper;


    /**
     * Private so instances come only from getInstance; the null argument means the default cursor
     * factory.
     */
    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // On a version bump the on-device database is discarded and recopied from the asset rather
        // than migrated, so data held only in the old copy is not carried over.
        setForcedUpgrade();
    }

    /**
     * Synchronized so two threads calling at once cannot each build a helper; later calls ignore
     * their context argument and return the first instance.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (helper == null)
            helper = new DatabaseHelper(context);
        return helper;
    }

    /**
     * Returns enabled headings for one locale, sorted by show_order ascending, or an empty list
     * when none match.
     */
    public List<ContentHeading> getHeadingsData(String locale) {
        SQLiteDatabase db = getReadableDatabase();


        List<ContentHeading> headings = new ArrayList<>();
        // Select All Query
        final String selectQuery = "select * from content_headings where content_headings.is_enabled = 1 and content_headings.locale = '" + locale + "' order by content_headings.show_order ASC";

        final Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            // moveToFirst is still checked after getCount so the do/while only reads rows the
            // cursor is actually on.
            if (c.moveToFirst()) {
                do {

                    ContentHeading heading = new ContentHeading();
                    heading.setId(c.getInt(c.getColumnIndex("id")));
                    heading.setLocale(c.getString(c.getColumnIndex("locale")));
                    heading.setHeadingText(c.getString(c.getColumnIndex("heading_text")));
                    heading.setShowOrder(c.getInt(c.getColumnIndex("show_order")));

                    headings.add(heading);
                } while (c.moveToNext());
            }
        }


        // Both cursor and database are closed before returning; the next call on this helper
        // reopens the database through getReadableDatabase.
        c.close();
        db.close();


        return headings;
    }

    /**
     * Returns enabled detail rows under heading content_id in the given locale, ordered by
     * show_order; media for these details is loaded separately by getHeadingsMedia.
     */
    public List<ContentDetail> getContentData(String locale, int content_id) {
        SQLiteDatabase db = getReadableDatabase();

        List<ContentDetail> contentDetails = new ArrayList<ContentDetail>();

        // Select All Query
        final String selectQuery = "select * from content_detail where content_detail.is_enabled = 1 and content_detail.content_id = " + content_id + " and content_detail.locale = '" + locale + "' order by content_detail.show_order ASC";

        final Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    ContentDetail contentDetail = new ContentDetail();
                    // The row's locale column is stored as the detail's language code.
                    contentDetail.setContentId(c.getInt(c.getColumnIndex("content_id")));
                    contentDetail.setLangCode(c.getString(c.getColumnIndex("locale")));
                    contentDetail.setTextHeading(c.getString(c.getColumnIndex("heading_text")));
                    contentDetail.setId(c.getInt(c.getColumnIndex("id")));
                    contentDetail.setShowOrder(c.getInt(c.getColumnIndex("show_order")));

                    contentDetails.add(contentDetail);
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return contentDetails;
    }

    /**
     * Lists contacts of one person_type sorted by country name. A null or empty text returns every
     * contact of that type; otherwise the text must appear anywhere in the serach column, e.g.
     * text "lah" becomes the pattern %lah% and matches any value containing it.
     */
    public List<PersonContact> getPersonService(String text, int contact_id, int person_type) {
        SQLiteDatabase db = getReadableDatabase();
        String sel;
        String[] args;
        List<PersonContact> contacts = new ArrayList<>();
        if (text != null && !text.equals("")) {
            sel = "select * from contact_person where contact_person.serach like ?" + "   and person_type = " + person_type + " order by contact_person.country_name asc";
            // The search text is passed as a bound argument, so quote characters in it do not
            // change the SQL.
            args = new String[]{"%" + text + "%"};
        } else {
            sel = "select * from contact_person where person_type = " + person_type + " order by contact_person.country_name asc ";
            args = null;
        }
        final Cursor c = db.rawQuery(sel, args);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    PersonContact personContact = new PersonContact();

                    // The setters chain on the same contact; only id, country, city, area roman
                    // name and city number are copied here.
                    personContact.setId(c.getInt(c.getColumnIndex("id")))
                            .setCountryName(c.getString(c.getColumnIndex("country_name")))
                            .setCityName(c.getString(c.getColumnIndex("city_name")))
                            .setAreaRomanName(c.getString(c.getColumnIndex("area_roman_name")))
                            .setCityContactNumber(c.getString(c.getColumnIndex("city_contact_number")));

                    contacts.add(personContact);
                } while (c.moveToNext());
            }
        }
        c.close();
        db.close();
        return contacts;
    }


    /**
     * Same search shape as getPersonService but over contact_maktab's Search column, sorted by
     * address, and it fills the shop fields of PersonContact rather than the city fields.
     */
    public List<PersonContact> getContactMaktab(String text) {
        SQLiteDatabase db = getReadableDatabase();
        String sel;
        String[] args;
        List<PersonContact> contacts = new ArrayList<>();
        if (text != null && !text.equals("")) {
            sel = " select * from contact_maktab where contact_maktab.Search like ?  order by contact_maktab.address asc";
            args = new String[]{"%" + text + "%"};
        } else {
            sel = " select * from contact_maktab  order by contact_maktab.address asc ";
            args = null;
        }
        final Cursor c = db.rawQuery(sel, args);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    PersonContact personContact = new PersonContact();

                    personContact.setId(c.getInt(c.getColumnIndex("id")))
                            .setShop_name(c.getString(c.getColumnIndex("shop_name")))
                            .setAddress(c.getString(c.getColumnIndex("address")))
                            .setContact_detail(c.getString(c.getColumnIndex("contact_detail")))
                            .setEmail(c.getString(c.getColumnIndex("email")))
                            .setTiming(c.getString(c.getColumnIndex("timing")));

                    contacts.add(personContact);
                } while (c.moveToNext());
            }
        }
        c.close();
        db.close();
        return contacts;
    }


    /**
     * A row is kept when either Location or Masjid contains the text; the same pattern is bound
     * twice, once for each placeholder.
     */
    public List<Contact> getMadarsaService(String text) {
        SQLiteDatabase db = getReadableDatabase();
        String sel;
        String[] args;
        List<Contact> contacts = new ArrayList<>();
        if (text != null && !text.equals("")) {
            sel = " select * from contact_madarsa where Location like ?  or Masjid like ?";
            args = new String[]{"%" + text + "%", "%" + text + "%"};
        } else {
            sel = " select * from contact_madarsa";
            args = null;
        }
        final Cursor c = db.rawQuery(sel, args);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    Contact contact = new Contact();
                    contact.setId(c.getInt(c.getColumnIndex("id")));
                    // The shown location is Masjid, a space, then Location, e.g. "Central" and
                    // "Town" give "Central Town"; by Java string concatenation a null column
                    // appears as the word null.
                    contact.setLocation((c.getString(c.getColumnIndex("Masjid")) + " " + c.getString(c.getColumnIndex("Location"))));
                    contacts.add(contact);
                } while (c.moveToNext());
            }
        }
        c.close();
        db.close();
        return contacts;
    }

    /**
     * Searches darulifta entries by Name only; with no text all rows are returned, in no set order
     * since the query has no order by.
     */
    public List<Contact> getDaruliftaService(String text) {
        SQLiteDatabase db = getReadableDatabase();
        String sel;
        String[] args;
        List<Contact> contacts = new ArrayList<>();

        if (text != null && !text.equals("")) {
            sel = "select * from contact_darulifta where Name like ? ";
            args = new String[]{"%" + text + "%"};
        } else {
            sel = "select * from contact_darulifta ";
            args = null;
        }

        final Cursor c = db.rawQuery(sel, args);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    Contact contact = new Contact();
                    contact.setId(c.getInt(c.getColumnIndex("id")));
                    // Name and phone each get a leading space before being stored.
                    contact.setLocation(" " + c.getString(c.getColumnIndex("Name")));
                    contact.setPhone(" " + c.getString(c.getColumnIndex("Phone_no")));
                    contacts.add(contact);
                } while (c.moveToNext());
            }
        }
        c.close();
        db.close();
        return contacts;
    }

    /**
     * Reads home-screen headings for the language Utils.getLanguage gives for the context, ordered
     * by id.
     */
    public List<ContentHeading> getHomeHeading(Context context) {
        SQLiteDatabase db = getReadableDatabase();
        String sel = "select * from " + HOME_HEADING + " where locale = '" + Utils.getLanguage(context) + "' order by id ASC ";
        List<ContentHeading> headings = new ArrayList<>();

        final Cursor c = db.rawQuery(sel, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    ContentHeading homeHeading = new ContentHeading();
                    homeHeading.setHeadingText(c.getString(c.getColumnIndex("heading_text")));
                    // The show_order value is stored as the heading id, so a row with id 9 and
                    // show_order 2 yields a heading whose id is 2.
                    homeHeading.setId(c.getInt(c.getColumnIndex("show_order")));

                    headings.add(homeHeading);
                } while (c.moveToNext());
            }
        }
        c.close();
        db.close();
        return headings;
    }

    /**
     * Returns city roman names of type 1 contacts where the constraint appears in the city roman
     * name, country name or city contact number.
     */
    public String[] getSuggestion(String constraint) {
        SQLiteDatabase database = getReadableDatabase();

        // Select All Query
        String selectQuery = " select * from contact_person where " +
                " contact_person.person_type = 1 and ( " +
                " contact_person.city_roman_name like ? or " +
                " contact_person.country_name like ?  or " +
                " contact_person.city_contact_number like ? ) " +
                " group by contact_person.city_roman_name , contact_person.country_name  ";
        // A null constraint becomes the pattern %null% through string concatenation.
        String pattern = "%" + constraint + "%";

        // The brackets make person_type = 1 restrict all three tests.
        final Cursor cursor = database.rawQuery(selectQuery, new String[]{pattern, pattern, pattern});
        // Array length equals the number of grouped rows, so every slot gets filled and an empty
        // array comes back when nothing matches.
        String[] cityNames = new String[cursor.getCount()];
        int index = 0;
        // looping through all rows and adding to the array
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Because rows are grouped by city and country, a city listed under two
                    // countries appears twice in the array.
                    cityNames[index] = cursor.getString(cursor.getColumnIndex("city_roman_name"));
                    index++;
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        database.close();


        return cityNames;
    }

    /**
     * Loads all media of one heading (content_id) in a locale across every page, ordered by
     * show_order; the three-argument overload instead filters by content_detail_id and page.
     */
    public List<ContentMedia> getHeadingsMedia(int contentId, String locale) {
        SQLiteDatabase db = getReadableDatabase();

        List<ContentMedia> contentMedia = new ArrayList<>();
        // Select All Query
        final String selectQuery = " select * from content_media where content_media.content_id " +
                " = " + contentId + "  and " +
                "  content_media.locale = '" + locale + "'  order by content_media.show_order ASC ";

        final Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    ContentMedia media = new ContentMedia();
                    media.setId(c.getInt(c.getColumnIndex("id")));
                    media.setContentDetailId(c.getInt(c.getColumnIndex("content_detail_id")));
                    media.setContentType(c.getString(c.getColumnIndex("content_type")));
                    // content_data is stored as HTML and content_path as the link.
                    media.setContentDataHtml(c.getString(c.getColumnIndex("content_data")));
                    media.setShowOrder(c.getInt(c.getColumnIndex("show_order")));
                    media.setLink(c.getString(c.getColumnIndex("content_path")));
                    contentMedia.add(media);
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return contentMedia;
    }

    /**
     * Lists enabled muzakra entries whose content_type is 1 in the locale, sorted alphabetically
     * by vedio_name.
     */
    public List<Media> getMuzakraList(String locale) {
        SQLiteDatabase db = getReadableDatabase();

        List<Media> contentMedia = new ArrayList<>();
        // Select All Query
        final String selectQuery = "   select * from content_muzakra where content_muzakra.content_type = 1 and " +
                " content_muzakra.locale = '" + locale + "' and " +
                "content_muzakra.is_enabled = 1 order by content_muzakra.vedio_name ASC ";

        final Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    Media media = new Media();
                    media.setId(c.getInt(c.getColumnIndex("id")));
                    media.setContent_id(c.getInt(c.getColumnIndex("content_id")));
                    media.setLocale(c.getString(c.getColumnIndex("locale")));
                    media.setVideo_name(c.getString(c.getColumnIndex("vedio_name")));
                    media.setContent_video((c.getString(c.getColumnIndex("content_video"))));
                    // The thumbnail comes from the plural content_thumbnails column.
                    media.setContent_thumbnail((c.getString(c.getColumnIndex("content_thumbnails"))));
                    contentMedia.add(media);
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return contentMedia;
    }

    /**
     * Joins each animation media row to its heading to add heading_text, ordered by created_date;
     * media rows whose content_id matches no heading are left out by the inner join.
     */
    public List<Media> getAnimationList(String locale) {
        SQLiteDatabase db = getReadableDatabase();

        List<Media> contentMedia = new ArrayList<>();
        final String selectQuery = "select content_headings.heading_text,content_media.* from content_media  inner join content_headings on content_headings.id = content_media.content_id " +
                " where content_media.content_type = 'animation' and content_media.locale = '" + locale + "' order by  " +
                " content_media.created_date";

        final Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    Media media = new Media();
                    media.setId(c.getInt(c.getColumnIndex("id")));
                    // The id stored here comes from content_detail_id, so for animations Media's
                    // content id holds the detail id.
                    media.setContent_id(c.getInt(c.getColumnIndex("content_detail_id")));
                    media.setLocale(c.getString(c.getColumnIndex("locale")));
                    media.setContentType(c.getString(c.getColumnIndex("content_type")));
                    media.setContentData((c.getString(c.getColumnIndex("content_data"))));
                    media.setHeadingText((c.getString(c.getColumnIndex("heading_text"))));
                    // content_path is stored as the video.
                    media.setContent_video((c.getString(c.getColumnIndex("content_path"))));
                    contentMedia.add(media);
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return contentMedia;
    }

    /**
     * Returns the heading text for one heading id in the current app language, or null when no row
     * matches.
     */
    public String getHeading(int id, Context context) {
        SQLiteDatabase db = getReadableDatabase();

        // Select All Query
        String selectQuery = "select * from content_headings where content_headings.id = " + id + " and locale = '" + Utils.getLanguage(context) + "'";

        final Cursor c = db.rawQuery(selectQuery, null);

        String heading = null;

        // keeps the heading of the last matching row
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {

                    heading = c.getString(c.getColumnIndex("heading_text"));

                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return heading;
    }

    /**
     * Returns the heading text of the row whose show_order is 6 in the current language, or null
     * if there is none.
     */
    public String getContactText(Context context) {

        SQLiteDatabase db = getReadableDatabase();

        final String selectQuery = "select content_headings.heading_text from content_headings where content_headings.show_order = 6 and content_headings.locale = '" + Utils.getLanguage(context) + "'";

        final Cursor c = db.rawQuery(selectQuery, null);

        String heading = null;

        // keeps the heading of the last matching row
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    heading = c.getString(c.getColumnIndex("heading_text"));

                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return heading;
    }

    /**
     * Works like getHeading but reads content_detail, so id here is a detail id.
     */
    public String getContentHeading(int id, Context context) {
        SQLiteDatabase db = getReadableDatabase();

        // Select All Query
        final String selectQuery = "select * from content_detail where content_detail.id = " + id + " and locale = '" + Utils.getLanguage(context) + "'";

        final Cursor c = db.rawQuery(selectQuery, null);

        String heading = null;

        // keeps the heading of the last matching row
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    heading = c.getString(c.getColumnIndex("heading_text"));
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return heading;
    }

    /**
     * Finds the heading a detail row belongs to by joining on content_id; grouping collapses
     * repeats, and 0 is returned when the detail id matches nothing.
     */
    public int getHeadingID(int id) {
        SQLiteDatabase db = getReadableDatabase();

        int headingId;
        final String selectQuery = "select content_headings.id from content_headings inner join content_detail on " +
                "content_headings.id = content_detail.content_id where content_detail.id = " + id + " group by content_headings.id ";

        final Cursor c = db.rawQuery(selectQuery, null);
        headingId = 0;
        // keeps the id of the last matching row, 0 if none
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    headingId = c.getInt(c.getColumnIndex("id"));

                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return headingId;
    }

    /**
     * Counts distinct page values among the media of one detail; media on pages 1, 2 and 2 gives
     * 2, and a detail with no media gives 0.
     */
    public int getTotalPage(int id) {
        SQLiteDatabase db = getReadableDatabase();

        int count;
        // one row per page of the content detail
        final String selectQuery = "select * from content_media where content_media.content_detail_id =" + id + "  group by page ";

        final Cursor c = db.rawQuery(selectQuery, null);
        count = 0;
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    // count is set to the full row count on each pass, so after the loop it equals
                    // getCount.
                    count = c.getCount();

                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return count;
    }

    /**
     * Loads only the media of one page of a detail in a locale, ordered by show_order; an unused
     * page number yields an empty list.
     */
    public List<ContentMedia> getHeadingsMedia(int contentDetailId, String locale, int page) {
        SQLiteDatabase db = getReadableDatabase();

        List<ContentMedia> contentMedia = new ArrayList<>();
        // Select All Query
        final String selectQuery = " select * from content_media where content_media.content_detail_id " +
                " = " + contentDetailId + "  and " +
                "content_media.page = " + page + " and " +
                "  content_media.locale = '" + locale + "'  order by content_media.show_order ASC ";

        final Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    ContentMedia media = new ContentMedia();
                    media.setId(c.getInt(c.getColumnIndex("id")));
                    media.setContentDetailId(c.getInt(c.getColumnIndex("content_detail_id")));
                    media.setContentType(c.getString(c.getColumnIndex("content_type")));
                    media.setContentDataHtml(c.getString(c.getColumnIndex("content_data")));
                    media.setShowOrder(c.getInt(c.getColumnIndex("show_order")));
                    media.setLink(c.getString(c.getColumnIndex("content_path")));
                    contentMedia.add(media);
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return contentMedia;
    }

    /**
     * Never returns null: with no match the ContentDetail comes back as freshly constructed with
     * none of its setters called, and show_order is not read here.
     */
    public ContentDetail getHeadingsName(int id, String locale) {
        SQLiteDatabase db = getReadableDatabase();

        ContentDetail contentDetail = new ContentDetail();
        // Select All Query
        final String selectQuery = "select * from content_detail where id = " + id + " and locale = '" + locale + "'";

        final Cursor c = db.rawQuery(selectQuery, null);


        // fills the detail from the last matching row
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {

                    contentDetail.setContentId(c.getInt(c.getColumnIndex("content_id")));
                    contentDetail.setTextHeading(c.getString(c.getColumnIndex("heading_text")));
                    contentDetail.setLangCode(c.getString(c.getColumnIndex("locale")));
                    contentDetail.setId(c.getInt(c.getColumnIndex("id")));
                } while (c.moveToNext());
            }
        }


        c.close();
        db.close();


        return contentDetail;
    }


}
