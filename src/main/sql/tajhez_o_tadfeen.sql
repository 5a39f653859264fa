-- Content database bundled as assets/databases/tajhez_o_tadfeen and opened by
-- utilities/DatabaseHelper (SQLiteAssetHelper). Build:
--   sqlite3 target/assets/databases/tajhez_o_tadfeen < src/main/sql/tajhez_o_tadfeen.sql
--
-- Columns are the ones DatabaseHelper reads (by name) or filters/sorts on.
-- Language codes are the ones Utils.saveLanguage stores:
--   en English, ur Urdu, ar Arabic, hi Hindi, bn Bangla, si Sindhi, ps Pashto, gu Gujrati.
-- Ids are unique per row across languages (each language has its own block), so joins on id
-- (getAnimationList, getHeadingID) never pair rows of two languages.
-- Dates are text in the form yyyy-MM-dd HH:mm:ss.

-- Created by Android itself on first open when missing; shipped so the copy is complete.
DROP TABLE IF EXISTS android_metadata;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

-- ---------------------------------------------------------------------------------------------
-- home_headings: the start screen (Selection_Page, getHomeHeading, ordered by id).
-- show_order decides the screen: 1 HomeActivity, 2 Kafan_aur_rasail_taqseem,
-- 3 SearchActivity (contacts), 4 Book_Page.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS home_headings;
CREATE TABLE home_headings (
    id           INTEGER PRIMARY KEY,
    locale       TEXT    NOT NULL,
    heading_text TEXT    NOT NULL,
    show_order   INTEGER NOT NULL
);

INSERT INTO home_headings (id, locale, heading_text, show_order) VALUES
    (1,  'en', 'Funeral Rites Guide',             1),
    (2,  'en', 'Shroud and Booklet Distribution', 2),
    (3,  'en', 'Ghassal Contacts',                3),
    (4,  'en', 'Books and Audios',                4),

    (11, 'ur', 'تجہیز و تکفین کا طریقہ',          1),
    (12, 'ur', 'کفن اور رسائل کی تقسیم',          2),
    (13, 'ur', 'غسال سے رابطہ',                   3),
    (14, 'ur', 'کتب اور آڈیو',                    4),

    (21, 'ar', 'دليل تجهيز الميت',                1),
    (22, 'ar', 'توزيع الأكفان والرسائل',          2),
    (23, 'ar', 'التواصل مع المغسل',               3),
    (24, 'ar', 'الكتب والصوتيات',                 4),

    (31, 'hi', 'तजहीज़ो तक्फ़ीन का तरीक़ा',         1),
    (32, 'hi', 'कफ़न और रसाइल की तक़सीम',          2),
    (33, 'hi', 'ग़स्साल से राबिता',                 3),
    (34, 'hi', 'किताबें और ऑडियो',                4),

    (41, 'bn', 'কাফন দাফনের পদ্ধতি',             1),
    (42, 'bn', 'কাফন ও পুস্তিকা বিতরণ',           2),
    (43, 'bn', 'গোসলদাতার সাথে যোগাযোগ',         3),
    (44, 'bn', 'বই ও অডিও',                      4),

    (51, 'si', 'تجهيز ۽ تڪفين جو طريقو',          1),
    (52, 'si', 'ڪفن ۽ رسالن جي ورهاست',           2),
    (53, 'si', 'غسال سان رابطو',                  3),
    (54, 'si', 'ڪتاب ۽ آڊيو',                     4),

    (61, 'ps', 'د کفن دفن طریقه',                 1),
    (62, 'ps', 'د کفن او رسالو وېش',              2),
    (63, 'ps', 'له غسال سره اړیکه',               3),
    (64, 'ps', 'کتابونه او آډیو',                 4),

    (71, 'gu', 'તજહીઝો તકફીનનો તરીકો',            1),
    (72, 'gu', 'કફન અને રસાઇલની વહેંચણી',         2),
    (73, 'gu', 'ગસ્સાલનો સંપર્ક',                 3),
    (74, 'gu', 'પુસ્તકો અને ઓડિયો',               4);

-- ---------------------------------------------------------------------------------------------
-- content_headings: the six topics of HomeActivity (getHeadingsData, enabled rows in show_order).
-- The row with show_order 6 is the contact entry: HomeActivity opens ContactActivity for the
-- sixth row and getContactText reads its text for SearchActivity.
-- Ids: en 1-6, ur 11-16, ar 21-26, hi 31-36, bn 41-46, si 51-56, ps 61-66, gu 71-76.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS content_headings;
CREATE TABLE content_headings (
    id           INTEGER PRIMARY KEY,
    locale       TEXT    NOT NULL,
    heading_text TEXT    NOT NULL,
    show_order   INTEGER NOT NULL,
    is_enabled   INTEGER NOT NULL DEFAULT 1
);

INSERT INTO content_headings (id, locale, heading_text, show_order, is_enabled) VALUES
    (1,  'en', 'At the Time of Death',  1, 1),
    (2,  'en', 'Ghusl of the Deceased', 2, 1),
    (3,  'en', 'Kafan (Shroud)',        3, 1),
    (4,  'en', 'Funeral Prayer',        4, 1),
    (5,  'en', 'Burial',                5, 1),
    (6,  'en', 'Contact',               6, 1),

    (11, 'ur', 'نزع کے وقت',            1, 1),
    (12, 'ur', 'میت کا غسل',            2, 1),
    (13, 'ur', 'کفن',                   3, 1),
    (14, 'ur', 'نماز جنازہ',            4, 1),
    (15, 'ur', 'تدفین',                 5, 1),
    (16, 'ur', 'رابطہ',                 6, 1),

    (21, 'ar', 'عند الاحتضار',          1, 1),
    (22, 'ar', 'غسل الميت',             2, 1),
    (23, 'ar', 'الكفن',                 3, 1),
    (24, 'ar', 'صلاة الجنازة',          4, 1),
    (25, 'ar', 'الدفن',                 5, 1),
    (26, 'ar', 'التواصل',               6, 1),

    (31, 'hi', 'मौत के वक़्त',            1, 1),
    (32, 'hi', 'मय्यित का ग़ुस्ल',         2, 1),
    (33, 'hi', 'कफ़न',                   3, 1),
    (34, 'hi', 'नमाज़े जनाज़ा',            4, 1),
    (35, 'hi', 'दफ़न',                   5, 1),
    (36, 'hi', 'राबिता',                 6, 1),

    (41, 'bn', 'মৃত্যুর সময়',            1, 1),
    (42, 'bn', 'মৃতের গোসল',            2, 1),
    (43, 'bn', 'কাফন',                  3, 1),
    (44, 'bn', 'জানাযার নামায',          4, 1),
    (45, 'bn', 'দাফন',                  5, 1),
    (46, 'bn', 'যোগাযোগ',               6, 1),

    (51, 'si', 'موت جي وقت',            1, 1),
    (52, 'si', 'ميت جو غسل',            2, 1),
    (53, 'si', 'ڪفن',                   3, 1),
    (54, 'si', 'نماز جنازه',            4, 1),
    (55, 'si', 'دفن',                   5, 1),
    (56, 'si', 'رابطو',                 6, 1),

    (61, 'ps', 'د مرګ په وخت',          1, 1),
    (62, 'ps', 'د مړي غسل',             2, 1),
    (63, 'ps', 'کفن',                   3, 1),
    (64, 'ps', 'د جنازې لمونځ',         4, 1),
    (65, 'ps', 'خاورو ته سپارل',        5, 1),
    (66, 'ps', 'اړیکه',                 6, 1),

    (71, 'gu', 'મૌતના સમયે',             1, 1),
    (72, 'gu', 'મય્યિતનું ગુસ્લ',          2, 1),
    (73, 'gu', 'કફન',                   3, 1),
    (74, 'gu', 'નમાઝે જનાઝા',            4, 1),
    (75, 'gu', 'દફન',                   5, 1),
    (76, 'gu', 'સંપર્ક',                 6, 1);

-- ---------------------------------------------------------------------------------------------
-- content_detail: the sub-topics of a heading (getContentData: enabled, by content_id and
-- locale, in show_order). content_id is the content_headings id of the same language.
-- Ids: en 101-111, ur 201-211, ar 301-305, hi 401-405, bn 501-505, si 601-605, ps 701-705,
-- gu 801-805. 111 and 211 are disabled.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS content_detail;
CREATE TABLE content_detail (
    id           INTEGER PRIMARY KEY,
    content_id   INTEGER NOT NULL,
    locale       TEXT    NOT NULL,
    heading_text TEXT    NOT NULL,
    show_order   INTEGER NOT NULL,
    is_enabled   INTEGER NOT NULL DEFAULT 1
);

INSERT INTO content_detail (id, content_id, locale, heading_text, show_order, is_enabled) VALUES
    (101, 1, 'en', 'Before Death',               1, 1),
    (102, 1, 'en', 'Right After Death',          2, 1),
    (103, 2, 'en', 'Preparing for Ghusl',        1, 1),
    (104, 2, 'en', 'Method of Ghusl',            2, 1),
    (105, 3, 'en', 'Kafan for a Man',            1, 1),
    (106, 3, 'en', 'Kafan for a Woman',          2, 1),
    (107, 4, 'en', 'Method of Funeral Prayer',   1, 1),
    (108, 4, 'en', 'Rulings of Funeral Prayer',  2, 1),
    (109, 5, 'en', 'Carrying the Bier',          1, 1),
    (110, 5, 'en', 'Laying in the Grave',        2, 1),
    (111, 5, 'en', 'Old Note (disabled)',        3, 0),

    (201, 11, 'ur', 'موت سے پہلے',               1, 1),
    (202, 11, 'ur', 'موت کے فوراً بعد',           2, 1),
    (203, 12, 'ur', 'غسل کی تیاری',              1, 1),
    (204, 12, 'ur', 'غسل کا طریقہ',              2, 1),
    (205, 13, 'ur', 'مرد کا کفن',                1, 1),
    (206, 13, 'ur', 'عورت کا کفن',               2, 1),
    (207, 14, 'ur', 'نماز جنازہ کا طریقہ',       1, 1),
    (208, 14, 'ur', 'نماز جنازہ کے احکام',       2, 1),
    (209, 15, 'ur', 'جنازہ اٹھانا',              1, 1),
    (210, 15, 'ur', 'قبر میں اتارنا',            2, 1),
    (211, 15, 'ur', 'پرانا نوٹ (بند)',           3, 0),

    -- ar, hi, bn, si, ps, gu: one sub-topic for each of the five topics
    (301, 21, 'ar', 'تلقين المحتضر', 1, 1),
    (302, 22, 'ar', 'طريقة الغسل', 1, 1),
    (303, 23, 'ar', 'كفن الرجل والمرأة', 1, 1),
    (304, 24, 'ar', 'كيفية صلاة الجنازة', 1, 1),
    (305, 25, 'ar', 'الوضع في القبر', 1, 1),

    (401, 31, 'hi', 'मौत से पहले', 1, 1),
    (402, 32, 'hi', 'ग़ुस्ल का तरीक़ा', 1, 1),
    (403, 33, 'hi', 'मर्द और औरत का कफ़न', 1, 1),
    (404, 34, 'hi', 'नमाज़े जनाज़ा का तरीक़ा', 1, 1),
    (405, 35, 'hi', 'क़ब्र में उतारना', 1, 1),

    (501, 41, 'bn', 'মৃত্যুর আগে', 1, 1),
    (502, 42, 'bn', 'গোসলের নিয়ম', 1, 1),
    (503, 43, 'bn', 'পুরুষ ও নারীর কাফন', 1, 1),
    (504, 44, 'bn', 'জানাযার নামাযের নিয়ম', 1, 1),
    (505, 45, 'bn', 'কবরে নামানো', 1, 1),

    (601, 51, 'si', 'موت کان اڳ', 1, 1),
    (602, 52, 'si', 'غسل جو طريقو', 1, 1),
    (603, 53, 'si', 'مرد ۽ عورت جو ڪفن', 1, 1),
    (604, 54, 'si', 'نماز جنازه جو طريقو', 1, 1),
    (605, 55, 'si', 'قبر ۾ لاهڻ', 1, 1),

    (701, 61, 'ps', 'له مرګ مخکې', 1, 1),
    (702, 62, 'ps', 'د غسل طریقه', 1, 1),
    (703, 63, 'ps', 'د نارینه او ښځې کفن', 1, 1),
    (704, 64, 'ps', 'د جنازې د لمانځه طریقه', 1, 1),
    (705, 65, 'ps', 'قبر ته ښکته کول', 1, 1),

    (801, 71, 'gu', 'મૌત પહેલાં', 1, 1),
    (802, 72, 'gu', 'ગુસ્લનો તરીકો', 1, 1),
    (803, 73, 'gu', 'પુરુષ અને સ્ત્રીનું કફન', 1, 1),
    (804, 74, 'gu', 'નમાઝે જનાઝાનો તરીકો', 1, 1),
    (805, 75, 'gu', 'કબરમાં ઉતારવું', 1, 1);

-- ---------------------------------------------------------------------------------------------
-- content_media: what a sub-topic shows, page by page (getHeadingsMedia by content_detail_id,
-- page and locale; getTotalPage counts the distinct pages of a content_detail_id).
-- content_id is the heading id (TopicActivity lists all media of a heading), content_detail_id
-- the sub-topic id.
--   content_type 'text'      : content_data is an HTML fragment shown in a WebView.
--   content_type 'image'     : content_data is an asset path (src/main/assets/...).
--   content_type 'animation' : content_data is the asset path of the thumbnail; content_path is
--                              the raw video "name.mp4", played as android.resource://<pkg>/raw/name
--                              (the part before the first ".").
-- Ids: en 1001-1018, ur 2001-2018, ar 3001-3005, hi 4001-4005, bn 5001-5005, si 6001-6005,
-- ps 7001-7005, gu 8001-8005.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS content_media;
CREATE TABLE content_media (
    id                INTEGER PRIMARY KEY,
    content_id        INTEGER NOT NULL,
    content_detail_id INTEGER NOT NULL,
    locale            TEXT    NOT NULL,
    content_type      TEXT    NOT NULL,
    content_data      TEXT,
    content_path      TEXT,
    page              INTEGER NOT NULL DEFAULT 1,
    show_order        INTEGER NOT NULL,
    created_date      TEXT
);

INSERT INTO content_media (id, content_id, content_detail_id, locale, content_type, content_data, content_path, page, show_order, created_date) VALUES
    -- 101 Before Death: 1 page
    (1001, 1, 101, 'en', 'text',
     '<p>When the signs of death appear, lay the dying person on the back with the feet towards the Qiblah, or on the right side facing the Qiblah.</p><p>Those present should recite the Kalimah softly so that the dying person hears it and repeats it. Do not insist that he says it.</p>',
     NULL, 1, 1, '2019-01-10 10:00:00'),
    -- 102 Right After Death: 2 pages
    (1002, 1, 102, 'en', 'text',
     '<p>After death, gently close the eyes and tie a strip of cloth under the chin and over the head so that the mouth stays closed.</p><p>Straighten the arms and legs and cover the whole body with a clean sheet.</p>',
     NULL, 1, 1, '2019-01-10 10:05:00'),
    (1003, 1, 102, 'en', 'text',
     '<p>Inform the relatives and neighbours, settle the debts of the deceased, and do not delay the ghusl, the kafan and the burial.</p>',
     NULL, 2, 1, '2019-01-10 10:10:00'),
    -- 103 Preparing for Ghusl: 1 page, text and image
    (1004, 2, 103, 'en', 'text',
     '<p>Choose a private place. Prepare a clean plank or bed, lukewarm water, soap, clean cloths and a sheet to cover the body.</p><p>Water boiled with lote tree (beri) leaves may be used.</p>',
     NULL, 1, 1, '2019-01-11 10:00:00'),
    (1005, 2, 103, 'en', 'image', 'images/ghusl_plank.png', NULL, 1, 2, '2019-01-11 10:05:00'),
    -- 104 Method of Ghusl: 3 pages, the third with an animation
    (1006, 2, 104, 'en', 'text',
     '<p>Lay the body on the plank and cover it from the navel to the knees. Take the clothes off from under this cover.</p><p>Wash the private parts with a cloth wrapped around the hand (istinja).</p>',
     NULL, 1, 1, '2019-01-11 11:00:00'),
    (1007, 2, 104, 'en', 'text',
     '<p>Give wudu as for prayer, but do not put water into the mouth or the nose; wipe the teeth and the nostrils with a wet cloth instead. Then wash the head and the beard.</p>',
     NULL, 2, 1, '2019-01-11 11:05:00'),
    (1008, 2, 104, 'en', 'animation', 'animations/thumbs/anim_ghusl.png', 'anim_ghusl.mp4', 3, 1, '2019-01-11 11:10:00'),
    (1009, 2, 104, 'en', 'text',
     '<p>Turn the body onto its left side and pour water over the right side from head to feet, then turn it onto its right side and wash the left side. Finally dry the body with a clean cloth.</p>',
     NULL, 3, 2, '2019-01-11 11:15:00'),
    -- 105 Kafan for a Man: 2 pages, text and image, then an animation
    (1010, 3, 105, 'en', 'text',
     '<p>The sunnah kafan of a man has three pieces: the lifafah (a sheet longer than the body), the izar (a wrapper from head to feet) and the qamees (a shirt from the neck to below the knees).</p>',
     NULL, 1, 1, '2019-01-12 10:00:00'),
    (1011, 3, 105, 'en', 'image', 'images/kafan_pieces.png', NULL, 1, 2, '2019-01-12 10:05:00'),
    (1012, 3, 105, 'en', 'animation', 'animations/thumbs/anim_kafan.png', 'anim_kafan.mp4', 2, 1, '2019-01-12 10:10:00'),
    -- 106 Kafan for a Woman: 1 page
    (1013, 3, 106, 'en', 'text',
     '<p>The sunnah kafan of a woman has five pieces: the three pieces of a man together with the orhni (a head cover) and the seenaband (a chest wrap).</p>',
     NULL, 1, 1, '2019-01-12 11:00:00'),
    -- 107 Method of Funeral Prayer: 2 pages
    (1014, 4, 107, 'en', 'text',
     '<p>Make the intention for the funeral prayer. The imam stands in line with the chest of the deceased.</p><p>Say the first takbeer raising the hands, then recite the thana.</p>',
     NULL, 1, 1, '2019-01-13 10:00:00'),
    (1015, 4, 107, 'en', 'text',
     '<p>Say the second takbeer and recite the durood. Say the third takbeer and make dua for the deceased. Say the fourth takbeer and end the prayer with salam to both sides.</p>',
     NULL, 2, 1, '2019-01-13 10:05:00'),
    -- 108 Rulings of Funeral Prayer: 1 page
    (1016, 4, 108, 'en', 'text',
     '<p>The funeral prayer is fard kifayah: when some Muslims offer it, the duty is fulfilled for all. It has no ruku, no sajdah and no adhan.</p>',
     NULL, 1, 1, '2019-01-13 11:00:00'),
    -- 109 Carrying the Bier: 1 page
    (1017, 5, 109, 'en', 'text',
     '<p>Carry the bier on the shoulders at a quick but steady pace, with the head of the deceased to the front. It is better to walk behind the bier.</p>',
     NULL, 1, 1, '2019-01-14 10:00:00'),
    -- 110 Laying in the Grave: 1 page
    (1018, 5, 110, 'en', 'text',
     '<p>Lower the body into the grave from the side of the Qiblah and lay it on its right side facing the Qiblah. Untie the knots of the kafan.</p><p>Close the lahd with bricks, then each person throws three handfuls of soil. Stay a while at the grave and make dua.</p>',
     NULL, 1, 1, '2019-01-14 10:05:00'),

    -- Urdu: same layout, heading ids 11-15, sub-topic ids 201-210
    (2001, 11, 201, 'ur', 'text',
     '<p>جب موت کی علامتیں ظاہر ہوں تو مریض کو چت لٹا کر اس کے پاؤں قبلہ کی طرف کر دیں، یا دائیں کروٹ پر قبلہ رُخ لٹا دیں۔</p><p>پاس موجود لوگ آہستہ آواز سے کلمہ پڑھیں تاکہ مریض سن کر پڑھ لے۔ اس سے کلمہ پڑھنے پر اصرار نہ کریں۔</p>',
     NULL, 1, 1, '2019-01-10 10:00:00'),
    (2002, 11, 202, 'ur', 'text',
     '<p>موت کے بعد نرمی سے آنکھیں بند کر دیں اور کپڑے کی پٹی ٹھوڑی کے نیچے سے سر پر باندھ دیں تاکہ منہ بند رہے۔</p><p>ہاتھ پاؤں سیدھے کر دیں اور پورے جسم کو صاف چادر سے ڈھانپ دیں۔</p>',
     NULL, 1, 1, '2019-01-10 10:05:00'),
    (2003, 11, 202, 'ur', 'text',
     '<p>رشتہ داروں اور پڑوسیوں کو اطلاع دیں، میت کا قرض ادا کریں، اور غسل، کفن اور تدفین میں دیر نہ کریں۔</p>',
     NULL, 2, 1, '2019-01-10 10:10:00'),
    (2004, 12, 203, 'ur', 'text',
     '<p>پردے والی جگہ منتخب کریں۔ صاف تختہ یا چارپائی، نیم گرم پانی، صابن، صاف کپڑے اور جسم ڈھانپنے کے لیے چادر تیار رکھیں۔</p><p>بیری کے پتے ڈال کر اُبالا ہوا پانی استعمال کیا جا سکتا ہے۔</p>',
     NULL, 1, 1, '2019-01-11 10:00:00'),
    (2005, 12, 203, 'ur', 'image', 'images/ghusl_plank.png', NULL, 1, 2, '2019-01-11 10:05:00'),
    (2006, 12, 204, 'ur', 'text',
     '<p>میت کو تختے پر لٹا کر ناف سے گھٹنوں تک ڈھانپ دیں اور کپڑے اسی پردے کے نیچے سے اتار لیں۔</p><p>ہاتھ پر کپڑا لپیٹ کر استنجا کروائیں۔</p>',
     NULL, 1, 1, '2019-01-11 11:00:00'),
    (2007, 12, 204, 'ur', 'text',
     '<p>نماز والا وضو کروائیں مگر منہ اور ناک میں پانی نہ ڈالیں، گیلے کپڑے سے دانت اور نتھنے صاف کر دیں۔ پھر سر اور داڑھی دھوئیں۔</p>',
     NULL, 2, 1, '2019-01-11 11:05:00'),
    (2008, 12, 204, 'ur', 'animation', 'animations/thumbs/anim_ghusl.png', 'anim_ghusl.mp4', 3, 1, '2019-01-11 11:10:00'),
    (2009, 12, 204, 'ur', 'text',
     '<p>میت کو بائیں کروٹ پر لٹا کر دائیں جانب سر سے پاؤں تک پانی بہائیں، پھر دائیں کروٹ پر لٹا کر بائیں جانب دھوئیں۔ آخر میں صاف کپڑے سے جسم خشک کر دیں۔</p>',
     NULL, 3, 2, '2019-01-11 11:15:00'),
    (2010, 13, 205, 'ur', 'text',
     '<p>مرد کے سنت کفن میں تین کپڑے ہیں: لفافہ (جسم سے لمبی چادر)، ازار (سر سے پاؤں تک) اور قمیص (گردن سے گھٹنوں کے نیچے تک)۔</p>',
     NULL, 1, 1, '2019-01-12 10:00:00'),
    (2011, 13, 205, 'ur', 'image', 'images/kafan_pieces.png', NULL, 1, 2, '2019-01-12 10:05:00'),
    (2012, 13, 205, 'ur', 'animation', 'animations/thumbs/anim_kafan.png', 'anim_kafan.mp4', 2, 1, '2019-01-12 10:10:00'),
    (2013, 13, 206, 'ur', 'text',
     '<p>عورت کے سنت کفن میں پانچ کپڑے ہیں: مرد والے تین کپڑے اور ان کے ساتھ اوڑھنی اور سینہ بند۔</p>',
     NULL, 1, 1, '2019-01-12 11:00:00'),
    (2014, 14, 207, 'ur', 'text',
     '<p>نماز جنازہ کی نیت کریں۔ امام میت کے سینے کے سامنے کھڑا ہو۔</p><p>ہاتھ اٹھا کر پہلی تکبیر کہیں اور ثنا پڑھیں۔</p>',
     NULL, 1, 1, '2019-01-13 10:00:00'),
    (2015, 14, 207, 'ur', 'text',
     '<p>دوسری تکبیر کہہ کر درود شریف پڑھیں۔ تیسری تکبیر کہہ کر میت کے لیے دعا کریں۔ چوتھی تکبیر کے بعد دونوں طرف سلام پھیر دیں۔</p>',
     NULL, 2, 1, '2019-01-13 10:05:00'),
    (2016, 14, 208, 'ur', 'text',
     '<p>نماز جنازہ فرض کفایہ ہے، کچھ مسلمان ادا کر لیں تو سب کی طرف سے ادا ہو جاتی ہے۔ اس میں رکوع، سجدہ اور اذان نہیں۔</p>',
     NULL, 1, 1, '2019-01-13 11:00:00'),
    (2017, 15, 209, 'ur', 'text',
     '<p>جنازہ کندھوں پر اٹھا کر تیز مگر سنبھل کر چلیں، میت کا سر آگے کی طرف ہو۔ جنازے کے پیچھے چلنا بہتر ہے۔</p>',
     NULL, 1, 1, '2019-01-14 10:00:00'),
    (2018, 15, 210, 'ur', 'text',
     '<p>میت کو قبلہ کی جانب سے قبر میں اتاریں اور دائیں کروٹ پر قبلہ رُخ لٹا دیں۔ کفن کی گرہیں کھول دیں۔</p><p>لحد کو کچی اینٹوں سے بند کریں، پھر ہر شخص تین مٹھی مٹی ڈالے۔ کچھ دیر قبر کے پاس ٹھہر کر دعا کریں۔</p>',
     NULL, 1, 1, '2019-01-14 10:05:00'),

    -- ar, hi, bn, si, ps, gu: one text page for each sub-topic
    (3001, 21, 301, 'ar', 'text', '<p>يُوجَّه المحتضر إلى القبلة ويُلقَّن الشهادة برفق.</p>', NULL, 1, 1, '2019-01-10 10:00:00'),
    (3002, 22, 302, 'ar', 'text', '<p>يُغسَّل الميت بالماء والصابون مع ستر عورته، ويُبدأ بمواضع الوضوء.</p>', NULL, 1, 1, '2019-01-11 10:00:00'),
    (3003, 23, 303, 'ar', 'text', '<p>يُكفَّن الرجل في ثلاثة أثواب، والمرأة في خمسة أثواب.</p>', NULL, 1, 1, '2019-01-12 10:00:00'),
    (3004, 24, 304, 'ar', 'text', '<p>صلاة الجنازة أربع تكبيرات: الثناء، ثم الصلاة على النبي، ثم الدعاء للميت، ثم التسليم.</p>', NULL, 1, 1, '2019-01-13 10:00:00'),
    (3005, 25, 305, 'ar', 'text', '<p>يُوضع الميت في قبره على جنبه الأيمن مستقبلَ القبلة.</p>', NULL, 1, 1, '2019-01-14 10:00:00'),

    (4001, 31, 401, 'hi', 'text', '<p>क़रीबुल मौत शख़्स को क़िब्ला रुख़ लिटाएं और नर्मी से कलिमा पढ़ें।</p>', NULL, 1, 1, '2019-01-10 10:00:00'),
    (4002, 32, 402, 'hi', 'text', '<p>मय्यित को पर्दे के साथ नीम गर्म पानी और साबुन से ग़ुस्ल दें, पहले वुज़ू कराएं।</p>', NULL, 1, 1, '2019-01-11 10:00:00'),
    (4003, 33, 403, 'hi', 'text', '<p>मर्द के सुन्नत कफ़न में तीन कपड़े और औरत के कफ़न में पांच कपड़े होते हैं।</p>', NULL, 1, 1, '2019-01-12 10:00:00'),
    (4004, 34, 404, 'hi', 'text', '<p>नमाज़े जनाज़ा में चार तकबीरें हैं: सना, दुरूद शरीफ़, मय्यित के लिए दुआ और फिर सलाम।</p>', NULL, 1, 1, '2019-01-13 10:00:00'),
    (4005, 35, 405, 'hi', 'text', '<p>मय्यित को क़ब्र में दाईं करवट पर क़िब्ला रुख़ लिटाएं।</p>', NULL, 1, 1, '2019-01-14 10:00:00'),

    (5001, 41, 501, 'bn', 'text', '<p>মুমূর্ষু ব্যক্তিকে কিবলামুখী করে শোয়ান এবং নরম স্বরে কালিমা পড়ুন।</p>', NULL, 1, 1, '2019-01-10 10:00:00'),
    (5002, 42, 502, 'bn', 'text', '<p>পর্দার সাথে কুসুম গরম পানি ও সাবান দিয়ে মৃতকে গোসল দিন, প্রথমে অজু করান।</p>', NULL, 1, 1, '2019-01-11 10:00:00'),
    (5003, 43, 503, 'bn', 'text', '<p>পুরুষের সুন্নাত কাফনে তিনটি কাপড় এবং নারীর কাফনে পাঁচটি কাপড় থাকে।</p>', NULL, 1, 1, '2019-01-12 10:00:00'),
    (5004, 44, 504, 'bn', 'text', '<p>জানাযার নামাযে চারটি তাকবীর: সানা, দরূদ শরীফ, মৃতের জন্য দোয়া, তারপর সালাম।</p>', NULL, 1, 1, '2019-01-13 10:00:00'),
    (5005, 45, 505, 'bn', 'text', '<p>মৃতকে কবরে ডান কাতে কিবলামুখী করে শোয়ান।</p>', NULL, 1, 1, '2019-01-14 10:00:00'),

    (6001, 51, 601, 'si', 'text', '<p>مرندڙ ماڻهوءَ کي قبلي ڏانهن منهن ڪري ليٽايو ۽ نرميءَ سان ڪلمو پڙهو.</p>', NULL, 1, 1, '2019-01-10 10:00:00'),
    (6002, 52, 602, 'si', 'text', '<p>ميت کي پردي سان ڪوسي پاڻي ۽ صابڻ سان غسل ڏيو، پهرين وضو ڪرايو.</p>', NULL, 1, 1, '2019-01-11 10:00:00'),
    (6003, 53, 603, 'si', 'text', '<p>مرد جي سنت ڪفن ۾ ٽي ڪپڙا ۽ عورت جي ڪفن ۾ پنج ڪپڙا آهن.</p>', NULL, 1, 1, '2019-01-12 10:00:00'),
    (6004, 54, 604, 'si', 'text', '<p>نماز جنازه ۾ چار تڪبيرون آهن: ثنا، درود شريف، ميت لاءِ دعا ۽ پوءِ سلام.</p>', NULL, 1, 1, '2019-01-13 10:00:00'),
    (6005, 55, 605, 'si', 'text', '<p>ميت کي قبر ۾ ساڄي پاسي قبلي ڏانهن منهن ڪري ليٽايو.</p>', NULL, 1, 1, '2019-01-14 10:00:00'),

    (7001, 61, 701, 'ps', 'text', '<p>د مرګ په حال کې سړی قبلې ته مخ کړئ او په نرمۍ سره کلمه ورته ووایئ.</p>', NULL, 1, 1, '2019-01-10 10:00:00'),
    (7002, 62, 702, 'ps', 'text', '<p>مړی په پرده کې په نیم ګرمو اوبو او صابون سره غسل کړئ، لومړی ورته اودس ورکړئ.</p>', NULL, 1, 1, '2019-01-11 10:00:00'),
    (7003, 63, 703, 'ps', 'text', '<p>د نارینه سنت کفن درې ټوکره او د ښځې کفن پنځه ټوکره دي.</p>', NULL, 1, 1, '2019-01-12 10:00:00'),
    (7004, 64, 704, 'ps', 'text', '<p>د جنازې په لمانځه کې څلور تکبیرونه دي: ثنا، درود شریف، د مړي لپاره دعا او بیا سلام.</p>', NULL, 1, 1, '2019-01-13 10:00:00'),
    (7005, 65, 705, 'ps', 'text', '<p>مړی په قبر کې په ښي اړخ قبلې ته مخ کړئ.</p>', NULL, 1, 1, '2019-01-14 10:00:00'),

    (8001, 71, 801, 'gu', 'text', '<p>મરણ પથારીએ પડેલી વ્યક્તિને કિબ્લા તરફ મોઢું કરીને સુવડાવો અને નરમાશથી કલિમો પઢો.</p>', NULL, 1, 1, '2019-01-10 10:00:00'),
    (8002, 72, 802, 'gu', 'text', '<p>પરદા સાથે હૂંફાળા પાણી અને સાબુથી મય્યિતને ગુસ્લ આપો, પહેલાં વુઝૂ કરાવો.</p>', NULL, 1, 1, '2019-01-11 10:00:00'),
    (8003, 73, 803, 'gu', 'text', '<p>પુરુષના સુન્નત કફનમાં ત્રણ કપડાં અને સ્ત્રીના કફનમાં પાંચ કપડાં હોય છે.</p>', NULL, 1, 1, '2019-01-12 10:00:00'),
    (8004, 74, 804, 'gu', 'text', '<p>નમાઝે જનાઝામાં ચાર તકબીર છે: સના, દુરૂદ શરીફ, મય્યિત માટે દુઆ અને પછી સલામ.</p>', NULL, 1, 1, '2019-01-13 10:00:00'),
    (8005, 75, 805, 'gu', 'text', '<p>મય્યિતને કબરમાં જમણા પડખે કિબ્લા તરફ મોઢું કરીને સુવડાવો.</p>', NULL, 1, 1, '2019-01-14 10:00:00');

-- ---------------------------------------------------------------------------------------------
-- content_muzakra: the downloadable talks of TopicListActivity (getMuzakraList: content_type 1,
-- enabled, by locale, sorted by vedio_name; the app always asks for 'ur').
-- vedio_name is also the downloaded file name (plus ".mp4"), content_video the download URL,
-- content_thumbnails an image address loaded with Glide (here a bundled asset).
-- content_id is the related content_headings id.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS content_muzakra;
CREATE TABLE content_muzakra (
    id                 INTEGER PRIMARY KEY,
    content_id         INTEGER NOT NULL,
    locale             TEXT    NOT NULL,
    content_type       INTEGER NOT NULL DEFAULT 1,
    vedio_name         TEXT    NOT NULL,
    content_video      TEXT,
    content_thumbnails TEXT,
    is_enabled         INTEGER NOT NULL DEFAULT 1
);

INSERT INTO content_muzakra (id, content_id, locale, content_type, vedio_name, content_video, content_thumbnails, is_enabled) VALUES
    (1,  12, 'ur', 1, 'غسل کا بیان',
     'https://data2.org-portal.example/download/special/static/video/muzakra-ghusl-ur.mp4',
     'file:///android_asset/animations/thumbs/anim_ghusl.png', 1),
    (2,  13, 'ur', 1, 'کفن کا بیان',
     'https://data2.org-portal.example/download/special/static/video/muzakra-kafan-ur.mp4',
     'file:///android_asset/animations/thumbs/anim_kafan.png', 1),
    (3,  14, 'ur', 1, 'نماز جنازہ کا بیان',
     'https://data2.org-portal.example/download/special/static/video/muzakra-janaza-ur.mp4',
     'file:///android_asset/animations/thumbs/anim_ghusl.png', 1),
    (4,  15, 'ur', 1, 'تدفین کا بیان (بند)',
     'https://data2.org-portal.example/download/special/static/video/muzakra-burial-ur.mp4',
     'file:///android_asset/animations/thumbs/anim_kafan.png', 0),

    (11, 2,  'en', 1, 'Talk on Ghusl',
     'https://data2.org-portal.example/download/special/static/video/muzakra-ghusl-en.mp4',
     'file:///android_asset/animations/thumbs/anim_ghusl.png', 1),
    (12, 3,  'en', 1, 'Talk on Kafan',
     'https://data2.org-portal.example/download/special/static/video/muzakra-kafan-en.mp4',
     'file:///android_asset/animations/thumbs/anim_kafan.png', 1);

-- ---------------------------------------------------------------------------------------------
-- Contacts. contact_person: person_type 1 (SearchActivity contact=1) and 2 (contact=2); the
-- search text is matched anywhere in serach (sic); rows are sorted by country_name.
-- ---------------------------------------------------------------------------------------------
DROP TABLE IF EXISTS contact_person;
CREATE TABLE contact_person (
    id                  INTEGER PRIMARY KEY,
    person_type         INTEGER NOT NULL,
    country_name        TEXT    NOT NULL,
    city_name           TEXT,
    city_roman_name     TEXT,
    area_roman_name     TEXT,
    city_contact_number TEXT,
    serach              TEXT
);

INSERT INTO contact_person (id, person_type, country_name, city_name, city_roman_name, area_roman_name, city_contact_number, serach) VALUES
    (1, 1, 'Pakistan',       'Karachi',    'Karachi',    'Saddar',      '92-300-0000101', 'Pakistan Karachi Saddar پاکستان کراچی صدر'),
    (2, 1, 'Pakistan',       'Lahore',     'Lahore',     'Gulberg',     '92-300-0000102', 'Pakistan Lahore Gulberg پاکستان لاہور گلبرگ'),
    (3, 1, 'United Kingdom', 'Birmingham', 'Birmingham', 'Small Heath', '44-7000-000103', 'United Kingdom Birmingham Small Heath'),
    (4, 2, 'Pakistan',       'Karachi',    'Karachi',    'Gulshan',     '92-300-0000201', 'Pakistan Karachi Gulshan پاکستان کراچی گلشن'),
    (5, 2, 'Pakistan',       'Multan',     'Multan',     'Cantt',       '92-300-0000202', 'Pakistan Multan Cantt پاکستان ملتان'),
    (6, 2, 'South Africa',   'Durban',     'Durban',     'Overport',    '27-60-0000203',  'South Africa Durban Overport');

-- contact_maktab: bookshops (getContactMaktab matches Search, sorts by address).
DROP TABLE IF EXISTS contact_maktab;
CREATE TABLE contact_maktab (
    id             INTEGER PRIMARY KEY,
    shop_name      TEXT NOT NULL,
    address        TEXT,
    contact_detail TEXT,
    email          TEXT,
    timing         TEXT,
    Search         TEXT
);

INSERT INTO contact_maktab (id, shop_name, address, contact_detail, email, timing, Search) VALUES
    (1, 'City Bookshop Karachi',    'Shop 1, Main Road, Karachi',       '92-21-0000301',  'karachi.shop@org-portal.example',    '9:00 am to 9:00 pm', 'Karachi Main Road کراچی'),
    (2, 'City Bookshop Lahore',     'Shop 2, Mall Road, Lahore',        '92-42-0000302',  'lahore.shop@org-portal.example',     '10:00 am to 8:00 pm', 'Lahore Mall Road لاہور'),
    (3, 'City Bookshop Birmingham', 'Unit 3, High Street, Birmingham',  '44-121-0000303', 'birmingham.shop@org-portal.example', '11:00 am to 7:00 pm', 'Birmingham High Street United Kingdom');

-- contact_madarsa: matched on Location or Masjid.
DROP TABLE IF EXISTS contact_madarsa;
CREATE TABLE contact_madarsa (
    id       INTEGER PRIMARY KEY,
    Masjid   TEXT,
    Location TEXT
);

INSERT INTO contact_madarsa (id, Masjid, Location) VALUES
    (1, 'Masjid Noor',   'Karachi, Pakistan'),
    (2, 'Masjid Rahmat', 'Lahore, Pakistan'),
    (3, 'Masjid Bilal',  'Leicester, United Kingdom');

-- contact_darulifta: matched on Name.
DROP TABLE IF EXISTS contact_darulifta;
CREATE TABLE contact_darulifta (
    id       INTEGER PRIMARY KEY,
    Name     TEXT,
    Phone_no TEXT
);

INSERT INTO contact_darulifta (id, Name, Phone_no) VALUES
    (1, 'Darul Ifta Karachi', '92-21-0000401'),
    (2, 'Darul Ifta Lahore',  '92-42-0000402');
