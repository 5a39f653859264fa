-- Book database bundled as assets/databases/weekly_server_booklets.db and opened by
-- database/SQLServerHelper (SQLiteAssetHelper). Build:
--   sqlite3 target/assets/databases/weekly_server_booklets.db < src/main/sql/weekly_server_booklets.db.sql
--
-- Language codes are the app's: en, ur, ar, hi, bn, si (Sindhi), ps, gu.
-- Dates are text "yyyy-MM-dd HH:mm:ss", as Common.getTimeStamp stores them: getUrlBookDownload
-- and getUrlBookCover take the year from the first four characters of created_date, and
-- getSyncDateAllBooks sorts modified_date as text.
-- Flags: 1 means enabled (is_enabled in book_in_languages, is_enable in audio_resala).

-- Created by Android itself on first open when missing; shipped so the copy is complete.
DROP TABLE IF EXISTS android_metadata;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

-- ---------------------------------------------------------------------------------------------
-- personnel: writers (book_in_languages.writer_id, joined for personnel_name) and publishers
-- (book_in_languages.publisher_id, looked up by getPublisherName).
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS personnel;
CREATE TABLE personnel (
    id             INTEGER PRIMARY KEY,
    personnel_name TEXT NOT NULL
);

INSERT INTO personnel (id, personnel_name) VALUES
    (1,  'Abdul Kareem'),
    (2,  'Bilal Ahmad'),
    (10, 'Crescent Publications'),
    (11, 'Noor Publishers');

-- ---------------------------------------------------------------------------------------------
-- languages: locale is the code stored in book_in_languages.language_code and audio_locale.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS languages;
CREATE TABLE languages (
    id          INTEGER PRIMARY KEY,
    locale      TEXT NOT NULL,
    normal_name TEXT NOT NULL,
    native_name TEXT NOT NULL
);

INSERT INTO languages (id, locale, normal_name, native_name) VALUES
    (1, 'en', 'English', 'English'),
    (2, 'ur', 'Urdu',    'اردو'),
    (3, 'ar', 'Arabic',  'العربية'),
    (4, 'hi', 'Hindi',   'हिन्दी'),
    (5, 'bn', 'Bangla',  'বাংলা'),
    (6, 'si', 'Sindhi',  'سنڌي'),
    (7, 'ps', 'Pashto',  'پښتو'),
    (8, 'gu', 'Gujrati', 'ગુજરાતી');

-- ---------------------------------------------------------------------------------------------
-- book_in_languages: one row per book and language. id is the row id (sent by the book
-- service), book_id the book shared by its language rows.
-- THE COLUMN ORDER MATTERS: getUrlBookDownload and getUrlBookCover read select * by position
--   1 book_id, 2 book_jild_no, 3 language_code, 6 normal_name, 19 created_date.
-- After id the columns follow the order of SQLServerHelper.bookRespons' ContentValues, and every
-- key bookRespons writes is a column here.
-- publisher_id holds a number (getAllBook and getBookbyId pass it through Integer.parseInt).
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS book_in_languages;
CREATE TABLE book_in_languages (
    id               INTEGER PRIMARY KEY,  -- 0
    book_id          INTEGER NOT NULL,     -- 1
    book_jild_no     INTEGER,              -- 2
    language_code    TEXT    NOT NULL,     -- 3
    writer_id        INTEGER,              -- 4
    publisher_id     INTEGER,              -- 5
    normal_name      TEXT,                 -- 6
    native_name      TEXT,                 -- 7
    roman_name       TEXT,                 -- 8
    description      TEXT,                 -- 9
    reading_type     INTEGER,              -- 10
    read_count       INTEGER,              -- 11
    total_pages      INTEGER,              -- 12
    isbn_number      TEXT,                 -- 13
    rating           REAL,                 -- 14
    is_featured      INTEGER,              -- 15
    is_upcoming      INTEGER,              -- 16
    modified_date    TEXT,                 -- 17
    published_date   TEXT,                 -- 18
    created_date     TEXT,                 -- 19
    is_enabled       INTEGER NOT NULL DEFAULT 1, -- 20
    recommended_book INTEGER,              -- 21
    muharram         INTEGER,              -- 22
    safar            INTEGER,              -- 23
    rabi_al_awwal    INTEGER,              -- 24
    rabi_al_thani    INTEGER,              -- 25
    jumada_al_awwal  INTEGER,              -- 26
    jumada_al_thani  INTEGER,              -- 27
    rajab            INTEGER,              -- 28
    shaban           INTEGER,              -- 29
    ramadan          INTEGER,              -- 30
    shawwal          INTEGER,              -- 31
    zul_qadah        INTEGER,              -- 32
    zul_hijjah       INTEGER,              -- 33
    app_id           INTEGER,              -- 34
    read_book_date   TEXT                  -- 35
);

-- Books 101, 102, 103 in Urdu and English (all enabled); book 104 has one disabled Urdu row.
INSERT INTO book_in_languages (id, book_id, book_jild_no, language_code, writer_id, publisher_id,
        normal_name, native_name, roman_name, description, reading_type, read_count, total_pages,
        isbn_number, rating, is_featured, is_upcoming, modified_date, published_date, created_date,
        is_enabled, recommended_book, muharram, safar, rabi_al_awwal, rabi_al_thani,
        jumada_al_awwal, jumada_al_thani, rajab, shaban, ramadan, shawwal, zul_qadah, zul_hijjah,
        app_id, read_book_date) VALUES
    (1001, 101, 1, 'ur', 1, 10, 'Ghusl e Mayyit', 'غسل میت', 'Ghusl-e-Mayyit',
     'میت کو غسل دینے کا طریقہ', 1, 0, 24, '', 0, 1, 0,
     '2020-03-01 10:00:00', '2019-06-01 00:00:00', '2019-05-20 09:00:00',
     1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2020-03-01 10:00:00'),
    (1002, 101, 1, 'en', 1, 10, 'Ghusl of the Deceased', 'Ghusl of the Deceased', 'Ghusl of the Deceased',
     'How to give ghusl to the deceased', 1, 0, 28, '', 0, 1, 0,
     '2020-04-10 10:00:00', '2019-08-01 00:00:00', '2019-07-15 09:00:00',
     1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2020-04-10 10:00:00'),
    (1003, 102, 1, 'ur', 2, 11, 'Kafan ki Sunnatein', 'کفن کی سنتیں', 'Kafan ki Sunnatein',
     'مرد اور عورت کے کفن کا بیان', 1, 0, 32, '', 0, 0, 0,
     '2021-01-05 12:00:00', '2020-02-01 00:00:00', '2020-01-20 09:00:00',
     1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2021-01-05 12:00:00'),
    (1004, 102, 1, 'en', 2, 11, 'Sunnahs of the Kafan', 'Sunnahs of the Kafan', 'Sunnahs of the Kafan',
     'The kafan of a man and of a woman', 1, 0, 36, '', 0, 0, 0,
     '2021-02-07 12:00:00', '2020-04-01 00:00:00', '2020-03-18 09:00:00',
     1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2021-02-07 12:00:00'),
    (1005, 103, 2, 'ur', 1, 10, 'Namaz e Janaza', 'نماز جنازہ کا طریقہ', 'Namaz-e-Janaza ka Tareeqa',
     'نماز جنازہ کا طریقہ اور احکام', 1, 0, 40, '', 0, 0, 0,
     '2021-08-20 08:30:00', '2021-03-01 00:00:00', '2021-02-11 09:00:00',
     1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2021-08-20 08:30:00'),
    (1006, 103, 2, 'en', 1, 10, 'Method of Funeral Prayer', 'Method of Funeral Prayer', 'Method of Funeral Prayer',
     'How the funeral prayer is offered', 1, 0, 44, '', 0, 0, 0,
     '2021-09-01 12:00:00', '2021-05-01 00:00:00', '2021-04-22 09:00:00',
     1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2021-09-01 12:00:00'),
    (1007, 104, 1, 'ur', 2, 11, 'Qabr ki Pehli Raat', 'قبر کی پہلی رات', 'Qabr ki Pehli Raat',
     'غیر فعال نمونہ', 1, 0, 20, '', 0, 0, 0,
     '2022-01-01 00:00:00', '2021-12-01 00:00:00', '2021-11-25 09:00:00',
     0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 11, '2022-01-01 00:00:00');

-- ---------------------------------------------------------------------------------------------
-- book_category: (book_id, category_id) pairs; bookCategoryRespons inserts without an id.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS book_category;
CREATE TABLE book_category (
    id          INTEGER PRIMARY KEY,
    category_id INTEGER NOT NULL,
    book_id     INTEGER NOT NULL
);

INSERT INTO book_category (id, category_id, book_id) VALUES
    (1, 5, 101),
    (2, 5, 102),
    (3, 6, 103);

-- ---------------------------------------------------------------------------------------------
-- audio_resala: the audio of a book. book_id here is the book_in_languages row id (not its
-- book_id column), audio_locale the language of that row. Columns are the keys
-- bookletAudioResala writes.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS audio_resala;
CREATE TABLE audio_resala (
    id              INTEGER PRIMARY KEY,
    book_id         INTEGER NOT NULL,
    nativeName      TEXT,
    romanName       TEXT,
    audio_link      TEXT,
    audio_thumbnail TEXT,
    audio_duration  TEXT,
    audio_size      TEXT,
    audio_locale    TEXT,
    show_order      INTEGER DEFAULT 0,
    is_enable       INTEGER DEFAULT 1,
    created_date    TEXT
);

INSERT INTO audio_resala (id, book_id, nativeName, romanName, audio_link, audio_thumbnail, audio_duration, audio_size, audio_locale, show_order, is_enable, created_date) VALUES
    (501, 1001, 'غسل میت', 'Ghusl-e-Mayyit',
     'https://data2.org-portal.example/Data/Books/Audio/ur/2019/101/101.mp3',
     'https://data2.org-portal.example/Data/Books/Read/ur/2019/101/bt101.jpg',
     '00:24:10', '11 MB', 'ur', 0, 1, '2020-03-02 10:00:00'),
    (502, 1002, 'Ghusl of the Deceased', 'Ghusl of the Deceased',
     'https://data2.org-portal.example/Data/Books/Audio/en/2019/101/101.mp3',
     'https://data2.org-portal.example/Data/Books/Read/en/2019/101/bt101.jpg',
     '00:26:40', '12 MB', 'en', 0, 1, '2020-04-11 10:00:00'),
    (503, 1003, 'کفن کی سنتیں', 'Kafan ki Sunnatein',
     'https://data2.org-portal.example/Data/Books/Audio/ur/2020/102/102.mp3',
     'https://data2.org-portal.example/Data/Books/Read/ur/2020/102/bt102.jpg',
     '00:31:05', '14 MB', 'ur', 0, 1, '2021-01-06 12:00:00');

-- ---------------------------------------------------------------------------------------------
-- dua_e_attar: no query of SQLServerHelper reads it yet; kept plain.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS dua_e_attar;
CREATE TABLE dua_e_attar (
    id           INTEGER PRIMARY KEY,
    locale       TEXT NOT NULL,
    dua_text     TEXT NOT NULL,
    show_order   INTEGER DEFAULT 0,
    is_enabled   INTEGER DEFAULT 1,
    created_date TEXT
);

INSERT INTO dua_e_attar (id, locale, dua_text, show_order, is_enabled, created_date) VALUES
    (1, 'en', 'May Allah forgive the deceased and grant patience to the family.', 1, 1, '2020-01-01 00:00:00'),
    (2, 'ur', 'اللہ تعالیٰ مرحوم کی مغفرت فرمائے اور گھر والوں کو صبر عطا فرمائے۔', 1, 1, '2020-01-01 00:00:00');
