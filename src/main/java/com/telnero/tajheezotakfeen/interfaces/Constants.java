/*
 * Collects the app's shared constants: remote service addresses and query fragments, folder names
 * and storage paths, string keys and status values, small integer codes, font asset paths,
 * localized app titles, two About pages as HTML strings, and nested groups of notification action
 * strings and a notification id. Most values are compile-time constants, so the compiler copies
 * them into every class that reads them. The storage paths start from SD_CARD, which asks the
 * platform for the external storage directory when the interface is first initialized. Static
 * fields initialize in textual order, so SD_CARD is set before the paths that use it.
 */
package com.telnero.tajheezotakfeen.interfaces;

import android.os.Environment;

/**
 * Every field here is implicitly public, static and final. A String or primitive field set from
 * literals or other constants is a compile-time constant, and its value is built into each class
 * that reads it, so changing one needs those classes recompiled. A field that calls a method, like
 * SD_CARD and every path built from it, is computed once when the interface is first initialized.
 * That happens on the first read of such a field, not on the first read of an inlined constant.
 */
public interface Constants {


    /**
     * Key text for the chosen app language. Lookups match the exact characters in the quotes, not
     * the constant's name, so changing the text makes any value saved under the old text
     * unreachable.
     */
    String APP_LANGUAGE = "app_langauge";
    /**
     * The last path segment of this address is the same text as ANIMATION_NAME. Because
     * ANIMATION_PATH ends with a slash, ANIMATION_PATH + ANIMATION_NAME names a file in the
     * storage root with the same name as the remote archive. If the remote file name changes,
     * ANIMATION_NAME has to change with it to stay in step.
     */
    String ANIMATION_URL = "https://data2.org-portal.example/download/special/static/zip/tajheez-o-takfeen-app-animations.zip";
    /**
     * Plain file name with its ".zip" extension and no folder part, so it is appended to a
     * directory path rather than used alone.
     */
    String ANIMATION_NAME = "tajheez-o-takfeen-app-animations.zip";
    /**
     * Holds the same text as PDF further down. The two are separate constants, so changing one
     * does not change the other.
     */
    String BOOK_EXT = ".pdf";
    /**
     * Has the same value, 1, as REQUEST_PERMISSION_CODE. Permission results are matched by number,
     * so a result for a request made with either name also matches a check against the other.
     */
    int RequestPermissionCode = 1;
    /**
     * Ends with a slash, so a book file name can be appended directly. For example, this prefix +
     * "abc" + BOOK_EXT gives an address ending in "Download/abc.pdf".
     */
    String DOWNLOAD_URL_BOOK = "https://data2.org-portal.example/Data/Books/Download/";
    /**
     * Same text as URL + URL_PREFEX + URL_SERVICE_MEDIA, but written out in full rather than built
     * from those parts, so editing a part does not update this value.
     */
    String URL_BOOK_MEDIA = "https://www.org-portal.example/wsbookslibrary/booksrelateddata/";
    /**
     * Relative service path with a fixed app_id of 11. Its final sync_datatime parameter has no
     * value, so this is only a prefix: a caller must append the value, and with nothing appended
     * the parameter is sent empty.
     */
    String URL_SERVICE_BOOK = "allbooks?app_id=11&sync_datatime=";
    /**
     * Relative segment ending in a slash, so an identifier can follow it directly once it is
     * joined after URL and URL_PREFEX.
     */
    String URL_SERVICE_MEDIA = "booksrelateddata/";
    /**
     * Path segment that sits between the site root and the service names. It has no leading slash
     * because URL already ends with one. Joining with a leading slash would give a double slash.
     */
    String URL_PREFEX = "wsbookslibrary/";
    /**
     * Same text as URL + URL_PREFEX + URL_SERVICE_BOOK, written out in full. Changing the host or
     * path in those parts leaves this copy unchanged. Like URL_SERVICE_BOOK, it ends with an empty
     * sync_datatime value that a caller must complete.
     */
    String URL_BOOK_DATA = "https://www.org-portal.example/wsbookslibrary/allbooks?app_id=11&sync_datatime=";
    /**
     * Site root ending in a slash. DOMAIN holds the identical text as a separate constant.
     */
    String URL = "https://www.org-portal.example/";
    /**
     * ISLAMI_BHAI and ISLAMI_BEHN are distinct int codes, 1 and 2. An int field left at its
     * default 0 matches neither of them.
     */
    int ISLAMI_BHAI = 1;
    int ISLAMI_BEHN = 2;
    /**
     * Appended as a number to the end of MEDIA_APPLICATION_PATH. Because that concatenation is a
     * constant expression, a new value here changes the path only in classes compiled after the
     * change.
     */
    int APPLICATION_WEB_ID = 6;
    /**
     * Pattern letters in the style of SimpleDateFormat. "MM" is the month and "mm" the minutes,
     * and "HH" gives hours 00 to 23 with no AM/PM marker. Every field is zero-padded, so each
     * formatted value is exactly 19 characters: 4 + 1 + 2 + 1 + 2 + 1 + 2 + 1 + 2 + 1 + 2.
     */
    String PATTERN_DATE_TIME_24 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Identical text to URL. They are independent constants, so code that builds addresses from
     * one is not affected by edits to the other.
     */
    String DOMAIN = "https://www.org-portal.example/";
    /**
     * The live stream of the Madani Channel radio that RadioActivity plays.
     */
    String RADIO_URL = "https://www.org-portal.example/radio/live";

    String APP_NAME_PASHTO = "\u0643\u064e\u0640\u0641\u064e\u0646 \u062f\u064e\u0641\u064e\u0640\u0646";
    String APP_NAME_BANGLA = "\u0995\u09be\u09ab\u09a8 \u0993 \u09a6\u09be\u09ab\u09a8";
    String APP_NAME_ARABIC = "\u062a\u062c\u0647\u064a\u0632 \u0627\u0644\u0645\u064a\u062a \u0648\u062a\u0643\u0641\u064a\u0646\u0647";
    /**
     * A Latin-script title that differs from APP_NAME below. Which of the two appears depends on
     * the code that reads them.
     */
    String APP_NAME_ENGLISH = "Islamic funeral rites";

    String APP_NAME_URDU = "\u062a\u062c\u06c1\u06cc\u0632 \u0648 \u062a\u06a9\u0641\u06cc\u0646";
    /**
     * Second Latin-script title. It is the only name here without a language suffix.
     */
    String APP_NAME = "Muslim's Funeral";

    /**
     * This value ends in a space character that is part of the string. Comparisons, lengths and
     * concatenations all include that space.
     */
    String APP_NAME_HINDI = "\u0924\u091c\u0939\u0940\u091c\u093c\u094b \u0924\u0915\u094d\u092b\u093c\u0940\u0928 ";
    String APP_NAME_SINDHI = "\u062a\u062c\u0647\u064a\u0632 \u06fd \u062a\u06aa\u0641\u064a\u0646";
    String APP_NAME_GUJRATI = "\u0aa4\u0a9c\u0ab9\u0ac0\u0a9d\u0acb \u0aa4\u0a95\u0acd\u0aab\u0ac0\u0aa8";

    /**
     * The six status values are distinct strings, so each stands for exactly one state. They are
     * compared by content, and a new status must use text not already in the group.
     */
    String STATUS_SUCCESSFUL = "status_successful";
    String STATUS_PAUSED = "status_paused";
    String STATUS_EMPTY = "status_empty";
    String STATUS_PENDING = "status_pending";
    String STATUS_RUNNING = "status_running";
    String STATUS_FAILED = "status_failed";
    /**
     * The availability markers use texts that differ from each other and from the STATUS_ values,
     * so one variable can hold either kind without confusion.
     */
    String MEDIA_AVAILABLE = "media_available";
    String MEDIA_NOT_AVAILABLE = "media_not_available";
    String SD_CARD_NOT_AVAILABLE = "sd_card_not_available";
    /**
     * Three distinct key texts for passing description arguments. A value stored under one key
     * cannot be read back under another, so sender and receiver must use the same constant.
     */
    String MEDIA_DESCRIPTION_ARGUMENT = "media_description_argument";
    String SEARCH_MEDIA_DESCRIPTION_ARGUMENT = "search_media_description_argument";
    String BOOK_DESCRIPTION_ARGUMENT = "book_description_argument";
    /**
     * The key texts differ from the constant names. CONTENT_DETAIL is stored as "content_id" and
     * CONTENT_MEDIA as "media_id", and lookups match the quoted text.
     */
    String CONTENT_DETAIL = "content_id";
    String CONTENT_MEDIA = "media_id";
    String CONTENT_HEADING = "heading_id";
    String CONTENT_HEADING_NAME = "heading_name";
    /**
     * Neither APP_FOLDER nor SD_CARD_FOLDER appears in the storage paths built below, which start
     * from MEDIA_FOLDER.
     */
    String APP_FOLDER = "Media";
    String SD_CARD_FOLDER = "Muslim_Funeral";
    /**
     * Top folder under the external storage root. MEDIA_PATH and the audio, video, book and
     * thumbnail paths all sit beneath it, so renaming it moves all of them together.
     */
    String MEDIA_FOLDER = "Tajhez-o-Tadfeen";
    /**
     * Both extensions include the leading dot, so they append straight onto a base name. For
     * example, "abc" + MP4 gives "abc.mp4".
     */
    String PDF = ".pdf";
    String MP4 = ".mp4";
    /**
     * The same number as RequestPermissionCode. Code that checks a permission result against
     * either constant accepts requests made with both.
     */
    int REQUEST_PERMISSION_CODE = 1;
    /**
     * Base of the media service, ending in a slash so service segments can be appended without
     * adding one.
     */
    String APPLICTION_PATH_MEDIA = "https://www.org-portal.example/medialibraryservice/";
    /**
     * A constant expression: the int 6 is converted to its decimal text, so the result ends in
     * "medialibraryservice/appcategory/6". It has no trailing slash, so anything appended needs
     * its own leading slash.
     */
    String MEDIA_APPLICATION_PATH = APPLICTION_PATH_MEDIA + "appcategory/" + APPLICATION_WEB_ID;
    /**
     * Folder name only. MEDIA_PATH_THUMBS places it under MEDIA_FOLDER.
     */
    String THUMBNAIL_FOLDER = "mediathumbs";
    /**
     * Not a compile-time constant: Environment.getExternalStorageDirectory() runs once, when the
     * interface is first initialized, and the path is kept for the rest of the process. Every path
     * below copies this text at that moment. A storage directory that changes later is not
     * reflected, and the call needs the Android runtime to be present when the first of these
     * fields is read.
     */
    String SD_CARD = Environment.getExternalStorageDirectory().getPath();
    /**
     * Initialized after SD_CARD because fields run in textual order. If SD_CARD were
     * "/storage/emulated/0", this would be "/storage/emulated/0/Tajhez-o-Tadfeen".
     */
    String MEDIA_PATH = SD_CARD + "/" + MEDIA_FOLDER;
    /**
     * Storage root with a trailing slash, so a bare file name such as ANIMATION_NAME can be
     * appended directly to make a full file path.
     */
    String ANIMATION_PATH = SD_CARD + "/";
    /**
     * Written out as SD_CARD + "/" + MEDIA_FOLDER rather than reusing MEDIA_PATH, with the same
     * result. With the example root above, this gives
     * "/storage/emulated/0/Tajhez-o-Tadfeen/Audio".
     */
    String AUDIO_DATA_PATH = SD_CARD + "/" + MEDIA_FOLDER + "/" + "Audio";
    String VIDEO_DATA_PATH = SD_CARD + "/" + MEDIA_FOLDER + "/" + "Video";
    /**
     * Books go in a folder literally named "PDF", next to Audio and Video under the same media
     * folder.
     */
    String BOOK_DATA_PATH = SD_CARD + "/" + MEDIA_FOLDER + "/" + "PDF";
    /**
     * Thumbnails share the media folder with the content folders. With the example root above, the
     * path ends in "Tajhez-o-Tadfeen/mediathumbs".
     */
    String MEDIA_PATH_THUMBS = SD_CARD + "/" + MEDIA_FOLDER + "/" + THUMBNAIL_FOLDER;
    /**
     * The three type codes run 0, 1, 2 with no gaps, so they can index a three-element array
     * directly. Adding a type means taking the next number, 3, to keep that property.
     */
    int TYPE_VIDEO = 0;
    int TYPE_AUDIO = 1;
    int TYPE_BOOK = 2;

    String ABOUT_HTML_ENGLISH =
            "<html>\n" +
                    "    <head>\n" +
                    "        <meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n" +
                    "        <meta name=Generator content=\"Microsoft Word 14 (filtered)\">\n" +
                    "        <style>\n" +
                    "         @font-face {\n" +
                    "                        font-family: \"Alvi Nastaleeq\";\n" +
                    "                        src: url(\"file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf\");\n" +
                    "                    }\n" +
                    "           @font-face {\n" +
                    "                font-family: \"Jameel Noori Nastaleeq\";\n" +
                    "                src: url(\"file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf\");\n" +
                    "            }\n" +
                    "\n" +
                    "            @font-face {\n" +
                    "                font-family: \"Noori Nastaliq\";\n" +
                    "                src: url(\"file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf\");\n" +
                    "            }\n" +
                    "\n" +
                    "            @font-face {\n" +
                    "                font-family: \"Aslam\";\n" +
                    "                src: url(\"file:///android_asset/fonts/Al_Mushaf.ttf\");\n" +
                    "            }\n" +
                    "\n" +
                    "            @font-face {\n" +
                    "                font-family: \"Al_Mushaf\";\n" +
                    "                src: url(\"file:///android_asset/fonts/Al_Mushaf.ttf\");\n" +
                    "            }\n" +
                    "            @font-face {\n" +
                    "                font-family: \"Al Qalam Quran Majeed Web2_D\";\n" +
                    "                src: url(\"file:///android_asset/fonts/Al Qalam Quran Majeed Web2_D.otf\");\n" +
                    "            }\n" +
                    "            @font-face {\n" +
                    "                font-family: \"Al Qalam Quran Publisher\";\n" +
                    "                src: url(\"file:///android_asset/fonts/Al Qalam Quran Majeed Web2_D.otf\");\n" +
                    "            }\n" +
                    "        </style>\n" +
                    "        <style type=\"text/css\">p {color: #fff !important;}</style>\n" +
                    "    </head>\n" +
                    "\n" +
                    "    <body color=\"red\">\n" +
                    "\n" +
                    "        <div style='font-family:\"Al Qalam Quran Publisher\";' >\n" +
                    "\n" +
                    "<body lang=EN-US link=blue vlink=purple>\n" +
                    "\n" +
                    "<div class=WordSection1>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center style='text-align:center'><b><span\n" +
                    "style='font-size:12.0pt;line-height:115%'>About Us</span></b></p>\n" +
                    "\n" +
                    "<p class=MsoNormal>In the history of Islam it has been witnessed that whenever\n" +
                    "the religious situation of Muslim Ummah has deteriorated, Allah has sent some\n" +
                    "noble personalities for reforming Muslim Ummah. They have not only acted up on<span\n" +
                    "lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'>\u0627\u064e\u0645\u0652\u0631\u064c\n" +
                    "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;line-height:115%;\n" +
                    "font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span>(enjoining\n" +
                    "good and forbidding evil) but also have tried to reform people of the entire\n" +
                    "world. Among those pious personalities Sahykh-e-Tariqat Ameer-e-Ahl-e-Sunnat\n" +
                    "Hazrat Allama Maulana Abu Bilal Muhammad Ilyas Attar Qadri <span lang=AR-SA\n" +
                    "dir=RTL style='font-size:9.0pt;line-height:115%;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a\n" +
                    "\u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span dir=LTR></span> is a great reformer of Muslim Ummah in\n" +
                    "present era. He based the foundation of Dawat-e-Islami a non-political\n" +
                    "religious movement of reforming Muslim Ummah in 1981 at Bab-ul-Madinah Karachi.\n" +
                    "<br>\n" +
                    "<br>\n" +
                    "</p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center style='text-align:center'><b>Dawat-e-Islami in\n" +
                    "more than 195 Countries</b></p>\n" +
                    "\n" +
                    "<p class=MsoNormal style='text-align:justify'>With the Grace of Allah<span\n" +
                    "dir=RTL></span><span dir=RTL></span><span dir=RTL style='font-size:12.0pt;\n" +
                    "line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span dir=RTL></span>\n" +
                    "<span lang=AR-SA>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span></span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA><span dir=LTR></span><span dir=LTR></span> </span>sanctifications of\n" +
                    "the dearest Prophet<span dir=RTL></span><span dir=RTL></span><span dir=RTL\n" +
                    "style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span\n" +
                    "dir=RTL></span> <span lang=AR-SA>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span></span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;\n" +
                    "line-height:115%;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\n" +
                    "</span><span dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL\n" +
                    "style='font-size:8.0pt;line-height:115%;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=RTL></span><span dir=RTL></span>\u00a0</span>blessings of Sahaba-e-Kiram<span\n" +
                    "dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL style='font-size:\n" +
                    "9.0pt;line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span\n" +
                    "dir=RTL></span> \u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\u00a0affiliations with\n" +
                    "Auliya-e-Azam <span lang=AR-SA dir=RTL style='font-size:9.0pt;line-height:115%;\n" +
                    "font-family:Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f\n" +
                    "\u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span dir=LTR></span>\u00a0the kindness of Uluma-e-Ahl-e-Sunnat <span\n" +
                    "lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a\n" +
                    "\u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:\n" +
                    "115%;font-family:\"Alvi Nastaleeq\"'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;line-height:115%;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=LTR></span><span dir=LTR></span>\u00a0</span>and with persistent efforts of\n" +
                    "Ameer-e-Ahl-e-Sunnat <span lang=AR-SA dir=RTL style='font-size:9.0pt;\n" +
                    "line-height:115%;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\n" +
                    "The movement of Reforming Muslim Ummah, Dawat-e-Islami; based in Karachi, has\n" +
                    "spread its message over 195 countries of the world. </p>\n" +
                    "\n" +
                    "<p class=MsoNormal>&nbsp;</p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center style='text-align:center'><b><span\n" +
                    "style='font-size:12.0pt;line-height:115%'>Majlis-e-IT Dawat-e-Islami</span></b></p>\n" +
                    "\n" +
                    "<p class=MsoNormal style='text-align:justify'>Dawat-e-Islami with its unique\n" +
                    "mission of reforming Muslim Ummah has a network of over 100 departments. Among\n" +
                    "them IT department takes great responsibility of spreading the Message of holy\n" +
                    "Quran and sacred Sunnah to all the corners of globe with the help of\n" +
                    "standardized IT Products. Dedicated to provide authentic Islamic knowledge with\n" +
                    "innovative and standardized IT Products, the department is rendering the\n" +
                    "services day in and day out. Therefore the efforts of the department have\n" +
                    "earned a great recognition all around the globe. The department is running the\n" +
                    "official website of Dawat-e-Islami (i.e www.org-portal.example).\n" +
                    "Numerous Mobil Applications and desktop applications have been developed for\n" +
                    "the noble cause of spreading the message of Islam. </p>\n" +
                    "\n" +
                    "<p class=MsoNormal style='text-align:justify'>&nbsp;</p>\n" +
                    "\n" +
                    "<p class=MsoNormal>&nbsp;</p>\n" +
                    "\n" +
                    "</div>\n" +
                    "\n" +
                    "</body>        </div>\n" +
                    "    </body>\n" +
                    "</html>";
    String ABOUT_HTML_URDU =
            "<body lang=EN-US>\n" +
                    "\n" +
                    "<div class=WordSection1>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:17.0pt;font-family:Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                    "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u00a0 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2\n" +
                    "\u0627\u0633\u0644\u0627\u0645\u06cc \u0628\u06be\u0627\u0626\u06cc\u0648!</span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\n" +
                    "\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e\n" +
                    "\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                    "dir=LTR style='font-size:18.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                    "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0646\u06d2 \u0627\u0645\u0651\u062a\u0650 \u0645\u062d\u0628\u0648\u0628 \u0639\u0638\u06cc\u0645 </span><span lang=ER style='font-size:\n" +
                    "9.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0644\u0670\u06cc \u0635\u064e\u0627\u062d\u0650\u0628\u0650\u06c1\u064e\u0627 \u0627\u0644\u0635\u0651\u064e\u0644\u0670\u0648\u06c3\u064f \u0648\u064e\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645 </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=ER dir=LTR style='font-size:\n" +
                    "9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0648\u06c1\u0631\u062f\u0648\u0631 \u0645\u06cc\u06ba\n" +
                    "\u0627\u06cc\u0633\u06cc \u0646\u0627\u0628\u0650\u063a\u064e\u06c1\u0654 \u0631\u064f\u0648\u0632\u06af\u0627\u0631 \u06c1\u0633\u062a\u06cc\u0627\u06ba \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0646\u06c1 \u0635\u0631\u0641 \u062e\u064f\u0648\u062f</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'> \u0627\u064e\u0645\u0652\u0631\u064c\n" +
                    "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                    "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span dir=RTL></span><span\n" +
                    "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=RTL></span><span dir=RTL></span>(\u06cc\u0639\u0646\u06cc \u0646\u06cc\u06a9\u06cc \u06a9\u0627 \u062d\u06a9\u0645</span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "lang=ER style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0631\u0646\u06d2 </span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631 \u0628\u0631\u0627\u0626\u06cc \u0633\u06d2\n" +
                    "\u0645\u0646\u0639 \u06a9\u0631\u0646\u06d2)\u06a9\u0627 \u0645\u0642\u062f\u0651\u064e\u0633 \u0641\u0631\u06cc\u0636\u06c1 \u0628\u0637\u0631\u06cc\u0642\u0650 \u0627\u064e\u062d\u0633\u0646 \u0627\u0646\u062c\u0627\u0645 \u062f\u06cc\u0627 \u0628\u0644\u06a9\u06c1 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0627\u0648\u0631 \u0633\u0627\u0631\u06cc\n" +
                    "\u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0644\u0648\u06af\u0648\u06ba \u06a9\u06cc \u0627\u0635\u0644\u0627\u062d \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0630\u06c1\u0646 \u062f\u06cc\u0627\u06d4 \u0627\u064f\u0646\u06c1\u06cc \u0645\u06cc\u06ba \u0627\u06cc\u06a9 \u06c1\u0633\u062a\u06cc \u0634\u06cc\u062e\u0650\n" +
                    "\u0637\u0631\u06cc\u0642\u062a\u060c\u0627\u0645\u06cc\u0631\u0650 \u0627\u064e\u06c1\u0644\u0633\u0646\u0651\u062a \u062d\u0636\u0631\u062a \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0628\u0648\u0628\u0644\u0627\u0644 \u0645\u062d\u0645\u062f \u0627\u0644\u06cc\u0627\u0633 \u0639\u0637\u0651\u0627\u0614\u0631\u0642\u0627\u062f\u0650\u0631\u06cc \u0631\u064e\u0636\u064e\u0648\u06cc </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f\n" +
                    "\u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                    "dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                    "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0628\u06be\u06cc \u06c1\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u00a0\u00a0</span><span lang=FA style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f0\u06f1</span><span lang=AR-SA\n" +
                    "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0601\u06be \u0628\u0645\u0637\u0627\u0628\u06421981\u0621 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f\n" +
                    "\u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0645\u06cc\u06ba \u062a\u0628\u0644\u06cc\u063a\u0650 \u0642\u0631\u0622\u0646 \u0648\u0633\u0646\u0651\u062a \u06a9\u06cc \u0639\u0627\u0644\u0645\u06af\u06cc\u0631 \u063a\u06cc\u0631\u0633\u06cc\u0627\u0633\u06cc \u062a\u062d\u0631\u06cc\u06a9\u2019\u2019\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc\u2018\u2018\n" +
                    "\u06a9\u06d2 \u0645\u064e\u062f\u064e\u0646\u06cc \u06a9\u0627\u0645 \u06a9\u0627 \u0622\u063a\u0627\u0632\u0627\u067e\u0646\u06d2 \u0686\u0646\u062f \u0631\u064f\u0641\u064e\u0642\u0627 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06a9\u06cc\u0627 \u06d4</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                    "Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "dir=LTR style='font-size:17.0pt;font-family:Aslam'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>195</span><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                    "Aslam'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                    "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0631\u062d\u0645\u062a\u0648\u06ba\u060c\n" +
                    "\u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u0635\u0637\u0641\u06cc</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span\n" +
                    "dir=RTL></span>\u00a0</span><span lang=AR-SA style='font-size:12.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:8.0pt;\n" +
                    "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0639\u0646\u0627\u06cc\u062a\u0648\u06ba \u060c\n" +
                    "\u0635\u062d\u0627\u0628\u06c1\u0654\u00a0 \u06a9\u0631\u0627\u0645</span><span lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\n" +
                    "\u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0628\u0631\u06a9\u062a\u0648\u06ba \u060c \u0627\u0648\u0644\u06cc\u0627\u0626\u06d2 \u0639\u0638\u0627\u0645 </span><span lang=AR-SA\n" +
                    "style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;top:-2.0pt;\n" +
                    "letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                    "Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0646\u0633\u0628\u062a\u0648\u06ba \u060c\u0639\u0644\u0645\u0627 \u0648\u0645\u0634\u0627\u0626\u062e\u0650 \u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA\n" +
                    "style='font-size:14.0pt;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a \u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u064e\u0641\u0642\u062a\u0648\u06ba\n" +
                    "\u0627\u0648\u0631\u0627\u0645\u06cc\u0631\u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA style='font-size:9.0pt;font-family:\n" +
                    "Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                    "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA\n" +
                    "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u0628 \u0648 \u0631\u0648\u0632 \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06d2\n" +
                    "\u0646\u062a\u06cc\u062c\u06d2 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0633\u06d2 \u0627\u064f\u0679\u06be\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0645\u062f\u0646\u06cc \u062a\u062d\u0631\u06cc\u06a9 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u0627 \u0645\u064e\u062f\u064e\u0646\u06cc\n" +
                    "\u067e\u06cc\u063a\u0627\u0645 \u062f\u064f\u0646\u06cc\u0627 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627\u064b </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>195</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba \u067e\u06c1\u0646\u0686 \u06af\u06cc\u0627 \u0627\u0648\u0631 \u0622\u06af\u06d2 \u06a9\u064f\u0648\u0686 \u062c\u0627\u0631\u06cc \u06c1\u06d2\u06d4 </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650\n" +
                    "\u0639\u064e\u0644\u0670\u06cc \u0627\u0650\u062d\u0652\u0633\u064e\u0627\u0646\u0650\u06c1\u0656</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Nafees Web Naskh\"'>\u06d4</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                    "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                    "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1</span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'> </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;\n" +
                    "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>!\u0622\u062c(\u06cc\u0639\u0646\u06cc</span><span\n" +
                    "lang=FA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f3\u06f8</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06be \u0645\u06cc\u06ba) \u062f\u0639\u0648\u062a\u0650\n" +
                    "\u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span dir=LTR\n" +
                    "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>103</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0633\u06d2 \u0632\u0627\u0626\u062f \u0634\u0639\u0628\u0648\u06ba \u0645\u06cc\u06ba \u0633\u0646\u0651\u062a\u0648\u06ba \u06a9\u06cc \u062e\u062f\u0645\u062a\u0648\u06ba \u0645\u06cc\u06ba \u0645\u0634\u063a\u0648\u0644 \u06c1\u06d2 \u06d4\u0627\u0646\u06c1\u06cc \u0634\u0639\u0628\u0648\u06ba\n" +
                    "\u0645\u06cc\u06ba \u0633\u06d2 \u0627\u06cc\u06a9 \u0634\u0639\u0628\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'> \u0628\u06be\u06cc\u00a0 \u06c1\u06d2 \u062c\u0648 \u062f\u0639\u0648\u062a \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0622\u0641\u06cc\u0634\u0646\u0644 \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR><span dir=LTR></span><span\n" +
                    "dir=LTR></span> </span><span dir=LTR></span><span dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'>www.org-portal.example</span><span dir=RTL></span><span\n" +
                    "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=RTL></span><span dir=RTL></span> \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u06cc\u0646 \u06a9\u0627 \u067e\u06cc\u063a\u0627\u0645 \u0639\u0627\u0645 \u06a9\u0631\u0631\u06c1\u06cc \u06c1\u06d2 \u06d4\u0641\u0631\u0636\n" +
                    "\u0639\u0644\u0648\u0645 \u060c \u0634\u0631\u0639\u06cc \u0645\u0633\u0627\u0626\u0644 \u060c \u062a\u0639\u0644\u06cc\u0645\u0650 \u0642\u0631\u0622\u0646\u060c \u0639\u0627\u0632\u0645\u06cc\u0646\u0650 \u062d\u062c \u0648\u0639\u0645\u0631\u06c1 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u0628\u0627\u0626\u0644 \u0627\u067e\u06cc\u0644\u06cc\n" +
                    "\u06a9\u06cc\u0634\u0646\u0632\u060c\u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u0648\u0631 \u0633\u06cc\u0631\u062a \u0631\u0633\u0648\u0644 \u0639\u0631\u0628\u06cc</span><span lang=AR-SA style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA dir=LTR style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
                    "dir=LTR></span><span dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u060c</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\n" +
                    "</span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631\u06a9\u0626\u06cc\n" +
                    "\u062f\u06be\u0627\u0626\u06cc\u0648\u06ba \u067e\u0631 \u0645\u0634\u062a\u0645\u0644 \u0641\u0642\u06c1\u0627\u0626\u06d2 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0639\u0644\u0645\u06cc \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06cc \u0627\u0634\u0627\u0639\u062a \u06a9\u06d2\u0644\u06cc\u06d2 \u0688\u06cc\u06a9\u0633 \u0679\u0627\u067e \u0627\u067e\u06cc\u0644\u06cc\n" +
                    "\u06a9\u06cc\u0634\u0646\u00a0 \u0645\u062a\u0639\u0627\u0631\u0641 \u06a9\u0631\u06a9\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06d2 \u0645\u062f\u0646\u06cc \u06a9\u0648\u0645\u0648\u06ba \u0645\u06cc\u06ba \u0627\u067e\u0646\u0627 \u062d\u0635\u06c1 \u0688\u0627\u0644 \u0631\u06c1\u06cc \u06c1\u06d2\u06d4</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u06a9\u0631\u0645 \u0627\u06cc\u0633\u0627 \u06a9\u0631\u06d2 \u062a\u062c\u06be \u067e\u06c1 \u062c\u06c1\u0627\u06ba \u0645\u06cc\u06ba</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0627\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u062a\u0631\u06cc \u062f\u06be\u0648\u0645 \u0645\u0686\u06cc \u06c1\u0648</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:5.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>&nbsp;</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064f\u0648\u0627 \u0639\u064e\u0644\u064e\u06cc \u0627\u0644\u0652\u062d\u064e\u0628\u0650\u06cc\u0628 !</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0635\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u0639\u0627\u0644\u0670\u06cc \u0639\u0644\u0670\u06cc \u0645\u062d\u0645\u0651\u064e\u062f</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal>&nbsp;</p>\n" +
                    "\n" +
                    "</div>\n" +
                    "\n" +
                    "</body>";

    /**
     * Font paths are relative to the assets root, with no leading slash and no android_asset
     * prefix, which is the form that asset-based loading such as Typeface.createFromAsset takes.
     * Asset names are case-sensitive, so the capital ".TTF" here must match the packaged file
     * exactly.
     */
    String PASHTO_FONT = "fonts/IHSAN_LIKDOOD.TTF";
    String ASLAM_FONT = "fonts/aslam.ttf";
    String ARABIC_FONT = "fonts/tradbdo.ttf";
    String BANGLA_FONT = "fonts/SolaimanLipi.ttf";
    String HINDI_FONT = "fonts/kokila.ttf";
    String SINDHI_FONT = "fonts/MBLateefi.ttf";
    String URDU_FONT = "fonts/Jameel_Noori_Nastaleeq.ttf";

    /**
     * The nested fields are declared only public static, but as interface fields they are
     * implicitly final. All seven action strings share one prefix and differ in their final
     * segment, which keeps each one distinct. An action is matched by the exact string, so the
     * sender and the handler must use the same constant.
     */
    public interface ACTION {
        public static String MAIN_ACTION = "com.sampledev.customnotification.action.main";
        public static String PLAY_ACTION = "com.sampledev.customnotification.action.play";
        public static String INIT_ACTION = "com.sampledev.customnotification.action.init";
        /**
         * Unlike its siblings, this name has no _ACTION suffix, but it is used the same way as the
         * other action strings.
         */
        public static String PAUSE = "com.sampledev.customnotification.action.pause";
        public static String NEXT_ACTION = "com.sampledev.customnotification.action.next";
        /**
         * STARTFOREGROUND_ACTION and STOPFOREGROUND_ACTION form a pair of separate strings, so a
         * handler tells the two requests apart only by comparing against each one.
         */
        public static String STARTFOREGROUND_ACTION = "com.sampledev.customnotification.action.startforeground";
        public static String STOPFOREGROUND_ACTION = "com.sampledev.customnotification.action.stopforeground";
    }

    /**
     * Holds notification ids in their own nested interface, separate from the action strings.
     */
    public interface NOTIFICATION_ID {
        /**
         * Implicitly final. The value 101 is non-zero, which Android requires of an id passed to
         * startForeground. Posting another notification with this same id replaces the foreground
         * one instead of adding a second.
         */
        public static int FOREGROUND_SERVICE = 101;
    }
}
