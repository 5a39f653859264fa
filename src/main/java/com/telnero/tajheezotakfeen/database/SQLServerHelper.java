/*
 * Reads and writes a local SQLite catalogue of booklets (book_in_languages), writers and
 * publishers (personnel), languages, book categories and audio entries. The database is shipped as
 * an app asset and opened through SQLiteAssetHelper. Callers share one instance from getInstance
 * and call query methods that build SQL, walk a Cursor and map rows to Book, Bookmodel,
 * BookListModel or plain strings. Several lookups call each other: list and detail queries call
 * getUrlBookCover, getPublisherName, getLanguageCount or getLanguageWithName for each row. Some
 * methods close the shared SQLiteDatabase when they finish, so later calls rely on
 * getReadableDatabase or getWritableDatabase to open it again.
 */
package com.telnero.tajheezotakfeen.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telnero.tajheezotakfeen.models.AudioResponse;
import com.telnero.tajheezotakfeen.models.Book;
import com.telnero.tajheezotakfeen.models.BookListModel;
import com.telnero.tajheezotakfeen.models.Bookmodel;
import com.telnero.tajheezotakfeen.utilities.Common;
import com.telnero.tajheezotakfeen.utilities.Utils;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton helper over the asset-backed database; every public query opens its own Cursor and
 * closes it before returning, except where noted.
 */
public class SQLServerHelper extends SQLiteAssetHelper {

    /**
     * The single shared instance, created lazily by getInstance and kept for the life of the
     * process.
     */
    @SuppressLint("StaticFieldLeak")
    private static SQLServerHelper helper;

    private static final String DB_NAME = "weekly_server_booklets.db";
    /**
     * With setForcedUpgrade enabled, raising this number makes SQLiteAssetHelper replace the
     * on-device database with the copy bundled in the assets, discarding rows written locally.
     */
    private static final int DB_VERSION = 2;

    /**
     * Table names used when the SQL is built by concatenation; some queries below write the table
     * name literally instead, so renaming a table means changing both places.
     */
    private String TABLE_BOOK_IN_LANGUAGE = "book_in_languages";
    private String TABLE_PERSONNEL        = "personnel";
    private String TABLE_LANGUAGE         = "languages";
    private String TABLE_BOOK_CATEGORY    = "book_category";
    private String TABLE_AUDIO_RESALA    = "audio_resala";
    private String TABLE_DUA              = "dua_e_attar";

    private SQLServerHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Forced upgrade makes a version change overwrite the database from the asset, which is
        // why onUpgrade below can stay empty.
        setForcedUpgrade();
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot both construct a
     * helper; later calls return the cached one and ignore the passed context.
     */
    public static synchronized SQLServerHelper getInstance(Context context) {
        if (helper == null)
            helper = new SQLServerHelper(context);
        return helper;
    }

    /**
     * Builds the index list page by page: it counts enabled books, turns the count into a number
     * of sections, and asks getBooks for one page of up to three rows per section.
     */
    public ArrayList<BookListModel> setBookInIndex() {
        int maxSectionSize = 3;
        int noOfBooks = getBookletCount();
        // For example, 7 books give remainder 1 and division 2, so sections is 3; 9 books give 3;
        // 0 books give 0 and the loop is skipped, returning an empty list.
        int sections = bookletsIndex(noOfBooks);
        int startIndex = 0;
        int endIndex = maxSectionSize;
        ArrayList<BookListModel> booksList = new ArrayList<>();
        if (sections != 0) {
            for (int section = 0; section < sections; section++) {
                // Both branches advance startIndex by three, because endIndex never changes from
                // maxSectionSize, so with 3 sections the calls are getBooks(0,3), getBooks(3,3)
                // and getBooks(6,3).
                if (startIndex == 0) {
                    booksList.addAll(getBooks(startIndex, maxSectionSize));
                    startIndex = startIndex + maxSectionSize;
                } else {
                    booksList.addAll(getBooks(startIndex, endIndex));
                    startIndex = startIndex + endIndex;
                }
            }
        }
        return booksList;
    }

    /**
     * Counts distinct book_id values among enabled rows, because group by collapses every language
     * version of a book into one row.
     */
    public int getBookletCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select * from " + TABLE_BOOK_IN_LANGUAGE + " where is_enabled = 1 group by book_id";
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Same count as getBookletCount but only over the Urdu ('ur') rows.
     */
    public int getBookletCountForPerformance() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select * from " + TABLE_BOOK_IN_LANGUAGE
                + " where language_code = 'ur' and is_enabled = 1 group by book_id";
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Turns a book count into a section count by adding the remainder of division by three to the
     * quotient: 10 books give 1 + 3 = 4, 8 books give 2 + 2 = 4.
     */
    private int bookletsIndex(int noOfBooks) {
        int remainder = noOfBooks % 3;
        int division = noOfBooks / 3;
        int currentSection = 0;
        if (remainder > 0)
            currentSection = remainder + division;
        else
            currentSection = division;
        return currentSection;
    }

    /**
     * Runs one page of the enabled Urdu list joined with the writer's name, newest read_book_date
     * first; SQLite's "LIMIT offset,limit" form takes the offset first.
     */
    private ArrayList<BookListModel> getBooks(int offset, int limit) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT l.*,p.personnel_name FROM " + TABLE_BOOK_IN_LANGUAGE + " l inner join " + TABLE_PERSONNEL
                + " p on  l.writer_id = p.id where l.is_enabled = 1 and l.language_code = 'ur'  order by l.read_book_date DESC LIMIT " + offset + "," + limit;
        ArrayList<BookListModel> books = new ArrayList<>();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // When the page has any rows a single BookListModel is added after the cursor is walked,
        // so the returned list holds at most one element per page.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            BookListModel _books = new BookListModel();
            do {
            } while (cursor.moveToNext());
            books.add(_books);
        }

        cursor.close();
        // Closes the shared database; the next getBooks call in setBookInIndex gets a freshly
        // opened one from getReadableDatabase.
        db.close();
        return books;
    }

    /**
     * Returns every Urdu row as a Book, including disabled ones, since the query has no is_enabled
     * filter.
     */
    public List<Book> getAllBooklet(){
        List<Book> bookList = new ArrayList<>();
        String selectQuery = "select * from " + TABLE_BOOK_IN_LANGUAGE + " where language_code = 'ur' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Checking getCount before the do/while matters: moveToFirst on an empty cursor would
        // leave it before the first row and the first getInt would throw.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Book book = new Book();

                book.setId(cursor.getInt(cursor.getColumnIndex("id")));
                book.setBookId(cursor.getInt(cursor.getColumnIndex("book_id")));
                book.setLanguage(cursor.getString(cursor.getColumnIndex("language_code")));
                book.setRomanName(cursor.getString(cursor.getColumnIndex("roman_name")));
                // The read_book_date column is stored in the Book's ISBN field; readers of
                // getAllBooklet results must look there for that value.
                book.setIsbnNumber(cursor.getString(cursor.getColumnIndex("read_book_date")));
                bookList.add(book);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return bookList;
    }

    /**
     * Maps the current cursor row to a Bookmodel, passing type through as a string; the cursor
     * must already be on a row and must contain personnel_name, so it needs the personnel join.
     */
    private Bookmodel getBookInModel(Cursor query, int type) {
        return new Bookmodel(
                String.valueOf(query.getInt(query.getColumnIndex("id"))),
                "",
                query.getString(query.getColumnIndex("normal_name")),
                query.getString(query.getColumnIndex("created_date")),
                query.getString(query.getColumnIndex("personnel_name")),
                String.valueOf(query.getInt(query.getColumnIndex("total_pages"))),
                query.getString(query.getColumnIndex("publisher_id")),
                query.getString(query.getColumnIndex("read_book_date")),
                String.valueOf(type),
                query.getString(query.getColumnIndex("native_name"))
        );
    }

    /**
     * Builds the PDF download link for one language version of a book by joining fixed text with
     * values read from the row by column position (3, the first four characters of 19, 1, 2 and
     * 6).
     */
    public String getUrlBookDownload(int book_id, String lang) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM book_in_languages where book_id= " + book_id + " and language_code = ?  and is_enabled = 1 ";
        String link = null;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lang)});
        // Every matching row overwrites link, so with several enabled rows for the same book and
        // language the last one wins; with none the method returns null.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                link = "https://data.booklets.example/Data/Books/Download/"
                        + cursor.getString(3)
                        + "/pdf/"
                        + cursor.getString(19).substring(0, 4)
                        + "/"
                        + cursor.getString(1)
                        + "-"
                        + cursor.getString(2)
                        + ".pdf?bookname=" + cursor.getString(6).replace(" ", "%20");
            } while (cursor.moveToNext());
        }
        Log.d("BOOK_URL", String.valueOf(link));
        cursor.close();
        db.close();
        return link;
    }

    /**
     * Inserts or updates the audio row for a book: if any audio_resala row already has this
     * book_id it is updated, otherwise a new row is inserted with the response's id.
     */
    public long bookletAudioResala(int book_id, AudioResponse audioResala) {
        long added;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("book_id", book_id);
        values.put("nativeName", audioResala.getNameInNative());
        values.put("romanName", audioResala.getNameInRoman());
        values.put("audio_link", audioResala.getAudioUrl());
        values.put("audio_thumbnail", audioResala.getThumbnailUrl());
        values.put("audio_duration", audioResala.getDuration());
        values.put("audio_size", audioResala.getFileSize());
        // audio_locale is the language_code of the book_in_languages row whose id equals book_id;
        // getLanguageWithId closes the database when it finishes, which is why db may no longer be
        // open below.
        values.put("audio_locale", getLanguageWithId(book_id));
        values.put("show_order", 0);
        values.put("is_enable", audioResala.getEnabled());
        values.put("created_date", Common.getDateTime());

        // When getLanguageWithId has closed the connection, the else branch fetches a newly opened
        // writable database and repeats the same update-or-insert on it.
        if (db.isOpen()) {
            if (isExistinDB(TABLE_AUDIO_RESALA, book_id) > 0)
                added = db.update(TABLE_AUDIO_RESALA, values, " book_id  = ? ", new String[]{String.valueOf(book_id)});
            else {
                values.put("id", audioResala.getId());
                added = db.insert(TABLE_AUDIO_RESALA, null, values);
            }
        } else {
            SQLiteDatabase reopenedDb = this.getWritableDatabase();
            if (isExistinDB(TABLE_AUDIO_RESALA, book_id) > 0)
                added = reopenedDb.update(TABLE_AUDIO_RESALA, values, " book_id  = ? ", new String[]{String.valueOf(book_id)});
            else {
                values.put("id", audioResala.getId());
                added = reopenedDb.insert(TABLE_AUDIO_RESALA, null, values);
            }
        }
        Log.d("INSERT_ROW_AUDIO_RESALA", String.valueOf(added));
        return added;
    }
    // File_thumbnail_url
    public String getUrlBookCover(int bookletId, String jildNo, String extension) {
        SQLiteDatabase database = this.getReadableDatabase();
        String link = null;
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT * FROM book_in_languages where id= " + bookletId + " and is_enabled = 1 ";
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // The value at column 1 appears twice, once as a folder and once after jildNo;
                    // for example jildNo "J", value 12 and extension "jpg" end in "/12/J12.jpg".
                    link = "https://data.booklets.example/Data/Books/Read/"
                            + cursor.getString(3)
                            + "/"
                            + String.valueOf(cursor.getString(19)).substring(0, 4)
                            + "/"
                            + cursor.getInt(1)
                            + "/"
                            + jildNo
                            + cursor.getInt(1)
                            + "."
                            + extension;
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

        } finally {
            cursor.close();
        }
        return link;
    }

    /**
     * Returns the booklet row id for a book in one language, taking the first enabled match, or 0
     * when there is none.
     */
    public int getBookletId(int id, String lang) {
        String selectQuery = "select id from " + TABLE_BOOK_IN_LANGUAGE + " where book_id = " + id + " and  language_code = ? and is_enabled = 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(lang)});
        int bookletId = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            bookletId = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return bookletId;
    }

    /**
     * Returns the booklet name with its language in brackets, for example "Name ( Urdu )" when
     * language_code maps to that normal_name, or null when no row has the id.
     */
    public String getBookletName(int id) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "select normal_name,language_code from " + TABLE_BOOK_IN_LANGUAGE + " where id = " + id;
        String name = null;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            name = cursor.getString(cursor.getColumnIndex("normal_name"))
                    + " ( "
                    +
                    getLanguageWithName(cursor.getString(cursor.getColumnIndex("language_code")))
                    +
                    " )";
        }
        return name;
    }

    /**
     * Looks up the stored audio link for a book in the language returned by Utils.getLanguage;
     * returns the first match or null.
     */
    public String getAudioBooklet(Context context, int id) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "select audio_link from " + TABLE_AUDIO_RESALA + " where book_id = " + id
                + " and audio_locale = ?";
        String url = null;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Utils.getLanguage(context))});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            url = cursor.getString(cursor.getColumnIndex("audio_link"));
        }
        cursor.close();
        database.close();
        return url;
    }

    /**
     * Despite returning a boolean, this reports whether any audio row exists for the book in any
     * locale.
     */
    public boolean getAudioBookletCount(int id) {
        String selectQuery = "select * from " + TABLE_AUDIO_RESALA + " where book_id = " + id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    /**
     * Reads a name from the personnel table by id; the same table serves both writer_id and
     * publisher_id lookups. Returns null when the id is absent.
     */
    public String getPublisherName(int id) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT personnel.personnel_name FROM personnel where id = " + id;
        String name = null;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            name = cursor.getString(cursor.getColumnIndex("personnel_name"));
        }
        cursor.close();
        return name;
    }

    /**
     * Lists every enabled book in one language, newest id first, with the writer's name from the
     * join and extra lookups done per row.
     */
    public List<Bookmodel> getAllBook(String jildNo, String language) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT l.*,p.personnel_name FROM " + TABLE_BOOK_IN_LANGUAGE + " l inner join "
                + TABLE_PERSONNEL + " p on  l.writer_id = p.id  where l.is_enabled = 1 and language_code = ?"
                + " order by l.id DESC ";
        List<Bookmodel> listBook = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(language)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // Each row triggers two more queries, getUrlBookCover and getPublisherName, so
                // cost grows with the number of rows returned.
                listBook.add(new Bookmodel(
                        String.valueOf(cursor.getInt(cursor.getColumnIndex("book_id"))),
                        String.valueOf(cursor.getInt(cursor.getColumnIndex("id"))),
                        getUrlBookCover(cursor.getInt(cursor.getColumnIndex("id")), jildNo, "jpg"),
                        cursor.getString(cursor.getColumnIndex("roman_name")),
                        cursor.getString(cursor.getColumnIndex("read_book_date")),
                        cursor.getString(cursor.getColumnIndex("personnel_name")),
                        String.valueOf(cursor.getInt(cursor.getColumnIndex("total_pages"))),
                        getPublisherName(Integer.parseInt(cursor.getString(cursor.getColumnIndex("publisher_id")))),
                        cursor.getString(cursor.getColumnIndex("read_book_date")),
                        String.valueOf(cursor.getInt(cursor.getColumnIndex("book_id"))),
                        cursor.getString(cursor.getColumnIndex("native_name"))
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listBook;
    }


    /**
     * Returns the first enabled row of one book in one language as a Bookmodel, or null when it
     * has no version in that language.
     */
    public Bookmodel getBookbyId(String jildNo, int bookId, String language) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT l.*,p.personnel_name FROM " + TABLE_BOOK_IN_LANGUAGE + " l inner join "
                + TABLE_PERSONNEL + " p on  l.writer_id = p.id  where l.is_enabled = 1 and language_code = ?"
                + " and l.book_id = " + bookId;
        Bookmodel bookmodel = null;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(language)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            bookmodel = new Bookmodel(
                    String.valueOf(cursor.getInt(cursor.getColumnIndex("book_id"))),
                    getUrlBookCover(cursor.getInt(cursor.getColumnIndex("id")), jildNo, "jpg"),
                    cursor.getString(cursor.getColumnIndex("roman_name")),
                    cursor.getString(cursor.getColumnIndex("read_book_date")),
                    cursor.getString(cursor.getColumnIndex("personnel_name")),
                    String.valueOf(getLanguageCount(cursor.getInt(cursor.getColumnIndex("book_id")))),
                    getPublisherName(Integer.parseInt(cursor.getString(cursor.getColumnIndex("publisher_id")))),
                    cursor.getString(cursor.getColumnIndex("read_book_date")),
                    String.valueOf(cursor.getInt(cursor.getColumnIndex("book_id"))),
                    cursor.getString(cursor.getColumnIndex("native_name"))
            );
        }
        cursor.close();
        return bookmodel;
    }

    /**
     * Counts language rows for a book whether enabled or not; count() always yields one result
     * row, so the result is 0 when the book has none.
     */
    public int getLanguageCount(int book_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select count(language_code) as count from  book_in_languages where book_id = " + book_id;
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = Integer.parseInt(cursor.getString(cursor.getColumnIndex("count")));
        }
        cursor.close();
        return count;
    }

    /**
     * Maps a language's native name to its locale code, or null when no language matches.
     */
    public String getLanguageLocale(String nativeName) {

        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "select * from languages where native_name = ?";
        String value = null;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(nativeName)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            value = cursor.getString(cursor.getColumnIndex("locale"));
        }
        cursor.close();
        return value;
    }

    /**
     * Looks up a single booklet by its row id, not by book_id, and builds a Bookmodel whose title
     * and native name are both native_name.
     */
    public Bookmodel getBookAudioWithId(int bookId, String jildNo) {
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT l.*,p.personnel_name" +
                " FROM " + TABLE_BOOK_IN_LANGUAGE + " l" +
                " inner join " + TABLE_PERSONNEL + " p" +
                " on  l.writer_id = p.id  where l.is_enabled = 1 and l.id = " + bookId;
        Bookmodel bookmodel = null;
        Cursor query = database.rawQuery(selectQuery, null);
        if (query.getCount() > 0) {
            query.moveToFirst();
            bookmodel = new Bookmodel(
                    String.valueOf(query.getInt(query.getColumnIndex("id"))),
                    getUrlBookCover(query.getInt(query.getColumnIndex("id")), jildNo, "jpg"),
                    query.getString(query.getColumnIndex("native_name")),
                    query.getString(query.getColumnIndex("read_book_date")),
                    query.getString(query.getColumnIndex("personnel_name")),
                    String.valueOf(getLanguageCount(query.getInt(query.getColumnIndex("book_id")))),
                    query.getString(query.getColumnIndex("publisher_id")),
                    query.getString(query.getColumnIndex("read_book_date")),
                    String.valueOf(query.getInt(query.getColumnIndex("book_id"))),
                    query.getString(query.getColumnIndex("native_name"))
            );
        }
        query.close();
        return bookmodel;
    }

    /**
     * Returns the native names of every language that has a row for this book, enabled or not, by
     * matching language_code to the languages table's locale.
     */
    public List<String> getAvailableLanguageForBook(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select l.* from " + TABLE_BOOK_IN_LANGUAGE + " b inner join " + TABLE_LANGUAGE
                + " l on b.language_code = l.locale " +
                "  where b.book_id = " + id;
        List<String> nativeNames = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                nativeNames.add(cursor.getString(cursor.getColumnIndex("native_name")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return nativeNames;
    }

    /**
     * Returns language names for a book's versions that also have an audio row, where audio
     * book_id is matched against book_in_languages.id; SQLite accepts == as equality.
     */
    public List<String> getAvailableLanguageForAudio(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select l.* from " + TABLE_BOOK_IN_LANGUAGE + " b inner join "
                + TABLE_AUDIO_RESALA + "  a on b.id == a.book_id inner join "
                + TABLE_LANGUAGE
                + " l on b.language_code == locale  where b.book_id = " + id;
        List<String> languageNames = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // With only l.* selected, normal_name here is the languages table's column, not
                // the booklet's normal_name.
                languageNames.add(cursor.getString(cursor.getColumnIndex("normal_name")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return languageNames;
    }

    /**
     * Returns the language_code of a booklet row by its id, or null; it closes the shared
     * database, which callers such as bookletAudioResala have to cope with.
     */
    public String getLanguageWithId(int id) {
        String languageCode = null;
        String selectQuery = "select * from " + TABLE_BOOK_IN_LANGUAGE + " where id = " + id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            languageCode = cursor.getString(cursor.getColumnIndex("language_code"));
        }
        cursor.close();
        db.close();
        return languageCode;
    }


    /**
     * Maps a language's display name to its locale code; getLanguageWithName does the reverse.
     */
    public String getLocaleWithName(String normalName) {
        String locale = null;
        String selectQuery = "select * from " + TABLE_LANGUAGE + " where normal_name = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(normalName)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            locale = cursor.getString(cursor.getColumnIndex("locale"));
        }
        cursor.close();
        db.close();
        return locale;
    }

    /**
     * Maps a locale code to the language's display name, returning null for unknown locales; it
     * closes the database afterwards.
     */
    public String getLanguageWithName(String locale) {
        String normalName = null;
        String selectQuery = "select * from " + TABLE_LANGUAGE + " where locale = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(locale)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            normalName = cursor.getString(cursor.getColumnIndex("normal_name"));
        }
        cursor.close();
        db.close();
        return normalName;
    }

    /**
     * Returns the newest modified_date among enabled booklets as a parsed timestamp, or 0 when the
     * table has no enabled rows or the value cannot be parsed.
     */
    public long getSyncDateAllBooks() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(" select modified_date from book_in_languages where is_enabled = 1 order by modified_date DESC LIMIT 1 ", null);
        long date = 0;
        // The LIMIT 1 query returns at most one row, so this loop runs once or not at all.
        while (cursor.moveToNext()) {
            try {
                date = Common.parseTimeStamp(cursor.getString(cursor.getColumnIndex("modified_date")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        db.close();
        return date;
    }

    /**
     * Inserts or updates one booklet row keyed by id, converting each date through
     * Common.getTimeStamp before storing it.
     */
    public long bookRespons(Book book) {
        long id;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("book_id", book.getBookId());
        values.put("id", book.getId());
        values.put("book_jild_no", book.getBookJildNo());
        values.put("language_code", book.getLanguage());
        values.put("writer_id", book.getWriterId());
        values.put("publisher_id", book.getPublisherId());
        values.put("normal_name", book.getNormalName());
        values.put("native_name", book.getNativeName());
        values.put("roman_name", book.getRomanName());
        values.put("description", book.getDescription());
        values.put("reading_type", book.getReadingType());
        values.put("read_count", book.getReadCount());
        values.put("total_pages", book.getTotalPages());
        values.put("isbn_number", book.getIsbnNumber());
        values.put("rating", book.getRating());
        values.put("is_featured", book.getIsFeatured());
        values.put("is_upcoming", book.getIsUpcoming());
        values.put("modified_date", Common.getTimeStamp(book.getModifiedDate()));
        values.put("published_date", Common.getTimeStamp(book.getPublishedDate()));
        values.put("created_date", Common.getTimeStamp(book.getCreatedDate()));
        values.put("is_enabled", book.getIsEnabled());
        values.put("recommended_book", book.getRecommendedBook());
        values.put("muharram", book.getMuharram());
        values.put("safar", book.getSafar());
        values.put("rabi_al_awwal", book.getRabiAlAwwal());
        values.put("rabi_al_thani", book.getRabiAlThani());
        values.put("jumada_al_awwal", book.getJumadaAlAwwal());
        values.put("jumada_al_thani", book.getJumadaAlThani());
        values.put("rajab", book.getRajab());
        values.put("shaban", book.getShaban());
        values.put("ramadan", book.getRamadan());
        values.put("shawwal", book.getShawwal());
        values.put("zul_qadah", book.getZulQadah());
        values.put("zul_hijjah", book.getZulHijjah());
        values.put("app_id", book.getAppId());
        values.put("read_book_date", Common.getTimeStamp(book.getReadBook()));

        // An update returns the number of rows changed; an insert returns the new row id or -1, so
        // callers cannot tell the two paths apart by the value alone.
        if (isExistinDBBook(TABLE_BOOK_IN_LANGUAGE, book.getId()) > 0) {
            id = db.update(TABLE_BOOK_IN_LANGUAGE, values, " id = ? ", new String[]{String.valueOf(book.getId())});
        } else {
            values.put("id", book.getId());
            id = db.insert(TABLE_BOOK_IN_LANGUAGE, null, values);
        }
        return id;
    }

    /**
     * Left empty because forced upgrade replaces the database file from the asset on a version
     * change instead of migrating it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    /**
     * Counts rows in the given table with this book_id; callers treat any value above zero as
     * "exists".
     */
    private int isExistinDB(String tableName, int book_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + tableName + " where book_id = " + book_id, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Same as isExistinDB but matches the id column, used for book_in_languages upserts.
     */
    private int isExistinDBBook(String tableName, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + tableName + " where id = " + id, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Calls getReadableDatabase first, which opens the database if it is closed, then closes it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * Links a book to a category by deleting any existing row for the pair and then inserting it,
     * so repeating the call leaves one row for the pair instead of adding duplicates.
     */
    public void bookCategoryRespons(int category_id, int bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        long deleted = db.delete(TABLE_BOOK_CATEGORY, " book_id = ? and category_id = ?", new String[]{String.valueOf(bookId), String.valueOf(category_id)});
        Log.d("DELETE_ROW", "" + deleted);
        values.put("category_id", category_id);
        values.put("book_id", bookId);
        long id = db.insert(TABLE_BOOK_CATEGORY, null, values);
        Log.d("INSERT_ROW", "" + id);
        // Closes the shared database after the insert; the next helper call opens it again.
        db.close();
    }

}
